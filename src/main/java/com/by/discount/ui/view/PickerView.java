/*
 * Turns a list of CityInfo provinces into CityChildInfo rows for the PickerView2 wheel. It also
 * keeps a map from each row's value back to its CityInfo, so a selection in the wheel can be
 * reported as the full province.
 */
package com.by.discount.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.by.discount.model.bean.CityChildInfo;
import com.by.discount.model.bean.CityInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The wheel of PickerView2 over provinces: shows their names and reports the chosen province.
 */
public class PickerView extends PickerView2 {
    /**
     * Keyed by value. A duplicate value keeps the last province given with it, and the map is
     * cleared on every setData.
     */
    private final Map<String, CityInfo> provinces = new HashMap<>();

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the provinces' names (a list of CityInfo), the middle one selected.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setData(List cities) {
        List<CityChildInfo> rows = new ArrayList<>();
        provinces.clear();
        for (CityInfo city : (List<CityInfo>) cities) {
            CityChildInfo row = new CityChildInfo();
            row.setText(city.getText());
            row.setValue(city.getValue());
            rows.add(row);
            provinces.put(city.getValue(), city);
        }
        super.setData(rows);
    }

    public void setOnSelectListener(final OnSelectListener listener) {
        super.setOnSelectListener(new PickerView2.OnSelectListener() {
            @Override
            public void onItemSelected(CityChildInfo item) {
                // A selected row whose value is not in the map reports null.
                listener.onSelect(provinces.get(item.getValue()));
            }
        });
    }

    public interface OnSelectListener {
        void onSelect(CityInfo city);
    }
}
