/*
 * Builds the configuration object for a one-key login authorization page. It loads five drawables
 * from the given context and creates three custom views placed with RelativeLayout parameters,
 * whose dp values DisplayUtils.dp2px turns into pixels. Colours, sizes, texts, drawables, two
 * agreement links read from preferences, and those views with their click callbacks all go into
 * one builder chain. The object returned by the chain's final a() is the result. Nothing is
 * cached, so each call rebuilds the views and drawables.
 */
package com.by.discount.util.codec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.by.discount.R;
import com.by.discount.ui.login.LoginActivity;
import com.by.discount.util.PreferenceUtils;
import com.chuanglan.shanyan_sdk.g.h_2;

public class OneKeyLoginUi {
    public static com.chuanglan.shanyan_sdk.h.a buildLoginPage(Context context){
        Drawable bgDra = context.getResources().getDrawable(R.drawable.cjs_portrait_bg);//设置授权页面背景图
        Drawable logoDra = context.getResources().getDrawable(R.mipmap.ic_launcher);//设置授权页logo图
        Drawable loginBtnDra = context.getResources().getDrawable(R.drawable.sysdk_login_bg);//设置登录按钮背景
        Drawable unCheckImageDra = context.getResources().getDrawable(R.drawable.umcsdk_uncheck_image);//标志位未勾选图片
        Drawable checkedImageDra = context.getResources().getDrawable(R.drawable.umcsdk_check_image);//标志位勾选图片

        TextView tvRegist = new TextView(context);//切换到短信登录
        tvRegist.setText("手机验证码登录 >");
        // Colour ints are ARGB, so the leading 0xff makes this grey fully opaque; the other colour
        // literals here follow the same layout.
        tvRegist.setTextColor(0xffaca9a9);
        tvRegist.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        RelativeLayout.LayoutParams layoutParamstvRegist = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The top margin of 420 dp is measured from the parent's top, so the link sits at a fixed
        // height rather than below another view.
        layoutParamstvRegist.setMargins(0, DisplayUtils.dp2px(context, 420f), 0, 0);
        layoutParamstvRegist.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvRegist.setLayoutParams(layoutParamstvRegist);

        Button back = new Button(context);//在授权页面左上角设置一个返回按钮
        back.setBackgroundResource(R.mipmap.arrow_back);
        RelativeLayout.LayoutParams layoutParamsbtnback = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsbtnback.setMargins(0, DisplayUtils.dp2px(context, 10),  DisplayUtils.dp2px(context, 10), 0);
        // The fixed 15 dp width and height override the WRAP_CONTENT given in the constructor.
        layoutParamsbtnback.width =  DisplayUtils.dp2px(context, 15);
        layoutParamsbtnback.height =  DisplayUtils.dp2px(context, 15);
        layoutParamsbtnback.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        back.setLayoutParams(layoutParamsbtnback);

        TextView textView = new TextView(context);
        textView.setBackgroundResource(R.mipmap.arrow_back);//单独设置背景图片
        textView.setTextColor(0xff3371ff);//字体颜色改变

        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.setMargins(DisplayUtils.dp2px(context, 20), DisplayUtils.dp2px(context, 20), 0, 0);//设置显示位置
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textView.setLayoutParams(layoutParams3);//需要与对应的View绑定

        //原生进行授权，添加控件
        // 授权页样式、协议链接及自定义控件
        com.chuanglan.shanyan_sdk.h.a.b builder = new com.chuanglan.shanyan_sdk.h.a.b();
        // Several method names repeat with different argument types; d, for example, takes a
        // Drawable, a boolean and an int. Java's overload resolution picks each setting by the
        // argument's static type, so changing a literal's type can select a different overload.
        // Color.parseColor("#ffffff") yields opaque white. The screen height minus 60 is computed
        // once here, so later size changes are not reflected. Both link values are read from the
        // file_url preferences under url_reg and url_privacy at build time.
        return builder.m(Color.parseColor("#ffffff"))
                .b("")
                .s(0xff080808)
                .a(true)
                .a(bgDra)
                .d(logoDra)
                .l(140)
                .h(90)
                .k(200)
                .d(false)
                .z(0xff332b2a)
                .x(100)
                .y(110)
                .A(18)
                .a("本机号码一键登录")
                .e(0xffffffff)
                .c(loginBtnDra)
                .d(350)
                .f(17)
                .a(45)
                .g(DisplayUtils.getScreenHeight(context,true) - 60)
                .a("用户协议",PreferenceUtils.getStringOrNull("file_url","url_reg"))
                .b("用户隐私保护政策",PreferenceUtils.getStringOrNull("file_url","url_privacy"))
                .a(0xffb1bcd5,0xfffb4125)
                .B(30)
                .f(unCheckImageDra)
                .b(checkedImageDra)
                .I(0xff999999)
                .H(245)
                .i(true)
                .a(back, true, true, new h_2() {
                    // The back button's callback only shows a short toast; its body does nothing
                    // else.
                    @Override
                    public void a(Context context1, View v1) {
                        Toast.makeText(context1, "退出页面", Toast.LENGTH_SHORT).show();
                    }
                })
                .a(textView, true, false, new h_2() {
                    // With an empty body, a tap on textView runs none of this class's code.
                    @Override
                    public void a(Context context, View v) {
                    }
                })
                .a(tvRegist, true, false, new h_2() {
                    @Override
                    public void a(Context context, View v) {
                        // This callback's parameter context shadows buildLoginPage's context, so
                        // the activity starts with the context the callback receives. That start
                        // happens before n().a() is called.
                        LoginActivity.start(context);
                        com.chuanglan.shanyan_sdk.a.n().a();
                    }
                })
                .a();
    }

}
