/*
 * Lets the user create or edit a delivery address. An address extra in the intent switches on edit
 * mode: it fills the form in setStatusBar and shows the delete action. The province and city
 * picker writes the four region fields directly while the user scrolls and restores their earlier
 * values on cancel, so these fields are what save sends. Save checks every input, then calls the
 * presenter with the region ids, the default flag as 1 or 0 and, only in edit mode, the address
 * id. Delete sends only the id.
 */
package com.by.discount.ui.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract2.CardBindContract;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.CityChildInfo;
import com.by.discount.model.bean.CityInfo;
import com.by.discount.presenter3.AddressEditPresenterImpl;
import com.by.discount.ui.view.PickerView;
import com.by.discount.ui.view.PickerView2;
import com.by.discount.util.CityData;
import com.by.discount.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址编辑
 */
public class AddressEditActivity extends BaseActivity<AddressEditPresenterImpl> implements CardBindContract.CardBindView {
    @BindView(R.id.tv_def)
    TextView tvDef;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;

    /**
     * Toggled by tv_def and mirrored in that view's selected state; sent as 1 or 0 on save.
     */
    private boolean isDefault;
    /**
     * True exactly when an address extra was passed in. It controls the title, the visibility of
     * the delete button and whether save passes an id.
     */
    private boolean isEditMode;

    /**
     * Defaults used for a new address until the picker changes them; an edited address overwrites
     * all four from the bean.
     */
    private String province = "北京市";
    private String city = "北京市";
    private String provinceId = "110000";
    private String cityId = "110100";
    private AddrItemBean address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        address = (AddrItemBean) getIntent().getSerializableExtra("address");
        isEditMode = address != null;
        setTitle(isEditMode ? "编辑收货地址" : "新建收货地址");
        tvRight.setText("删除");
        tvRight.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

        if (address == null) return;
        etName.setText(address.getName());
        etTel.setText(address.getTel());
        // Only the value 1 counts as default; any other value leaves the switch off.
        isDefault = address.getIs_default() == 1;
        tvDef.setSelected(isDefault);
        province = address.getProvince();
        city = address.getCity();
        provinceId = address.getProvinceId();
        cityId = address.getCityId();

        tvCity.setText(province + city);
        etAddressDetail.setText(address.getAddress());
    }

    @OnClick({R.id.tv_right, R.id.layout_city, R.id.tv_def, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right://删除
                // Delete applies only to an existing address; in create mode the button is also
                // hidden.
                if (address == null) return;
                presenter.deleteAddress(address.getId());
                break;
            case R.id.layout_city://选择省市
                showCityPicker();
                break;
            case R.id.tv_def://默认地址
                isDefault = !isDefault;
                tvDef.setSelected(isDefault);
                break;
            case R.id.tv_save://保存
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("收件人不能为空");
                    return;
                }
                String tel = etTel.getText().toString();
                if (TextUtils.isEmpty(tel)) {
                    ToastUtils.show("联系方式不能为空");
                    return;
                }
                // The region check reads the label rather than the id fields, because those fields
                // always start with defaults.
                if (TextUtils.isEmpty(tvCity.getText().toString())) {
                    ToastUtils.show("请选择省市");
                    return;
                }
                String addressDetail = etAddressDetail.getText().toString();
                if (TextUtils.isEmpty(addressDetail)) {
                    ToastUtils.show("详细地址不能为空");
                    return;
                }
                // In create mode null is passed in place of the address id.
                presenter.saveAddress(name, tel, provinceId, cityId, addressDetail, isDefault ? 1 : 0, isEditMode ? address.getId() : null);
                break;
        }
    }

    /**
     * 选择省,市
     */
    private void showCityPicker() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Snapshot of the current selection, which the cancel listener restores if the dialog
        // closes without a confirm.
        final String savedProvince = this.province;
        final String savedCity = this.city;
        final String savedProvinceId = this.provinceId;
        final String savedCityId = this.cityId;
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(R.layout.dialog_address_select);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);
        PickerView pickeViewProvince = window.findViewById(R.id.pickerview_sheng);
        PickerView2 pickeViewCity = window.findViewById(R.id.pickerview_shi);
        Button confirm = window.findViewById(R.id.btn_ok);
        Button cancel = window.findViewById(R.id.btn_close);

        List<CityInfo> province = new ArrayList<>();
        List<CityChildInfo> city = new ArrayList<>();
        // Maps each province name to its list of cities, so that selecting a province can swap the
        // city list.
        Map<String, List<CityChildInfo>> map = new HashMap<>();

        List<CityInfo> cityInfos = CityData.loadCities();
        for (CityInfo cityInfo : cityInfos) {//设置省市map
            map.put(cityInfo.getText(), cityInfo.getChildren());
        }
        pickeViewProvince.setData(cityInfos);
        pickeViewProvince.setSelected(this.province);
        // The city picker starts with the cities of the selected province, or those of the middle
        // entry in cityInfos if that province is not found.
        List<CityChildInfo> initialCities = map.get(this.province);
        // For example, with 31 provinces the fallback index is 31 / 2 = 15.
        pickeViewCity.setData(initialCities != null ? initialCities : cityInfos.get((cityInfos.size() / 2)).getChildren());
        pickeViewCity.setSelected(this.city);

        pickeViewProvince.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(CityInfo text) {
                // A province selection updates the id and the name immediately, before any
                // confirm.
                AddressEditActivity.this.provinceId = text.getValue();
                AddressEditActivity.this.province = text.getText();
                // The list is refilled in place, so the city picker keeps the same list object.
                // The middle city becomes the selection: for a province with five cities the index
                // is 5 / 2 = 2.
                city.clear();
                city.addAll(map.get(AddressEditActivity.this.province));
                if (city != null) {
                    pickeViewCity.setData(city);
                    AddressEditActivity.this.cityId = city.get(city.size() / 2).getValue();
                    AddressEditActivity.this.city = city.get(city.size() / 2).getText();
                }
            }
        });
        pickeViewCity.setOnSelectListener(new PickerView2.OnSelectListener() {
            @Override
            public void onItemSelected(CityChildInfo item) {
                // Name and id are updated together, so save always sends a matching pair.
                AddressEditActivity.this.city = item.getText();
                AddressEditActivity.this.cityId = item.getValue();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only confirm updates the label. The fields changed by the picker listeners are
                // restored when the user cancels.
                tvCity.setText(AddressEditActivity.this.province + " " + AddressEditActivity.this.city);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // The close button and the back key both cancel the dialog and roll back the picker's
        // changes. Confirm uses dismiss, which does not reach this listener, so its changes are
        // kept.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                AddressEditActivity.this.province = savedProvince;
                AddressEditActivity.this.city = savedCity;
                AddressEditActivity.this.provinceId = savedProvinceId;
                AddressEditActivity.this.cityId = savedCityId;
            }
        });
    }

    /**
     * Passing null opens an empty form for a new address; passing a bean switches the screen to
     * edit mode.
     */
    public static void start(Context context, AddrItemBean addressBean) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        if (addressBean != null) {
            intent.putExtra("address", addressBean);
        }
        context.startActivity(intent);

    }
}
