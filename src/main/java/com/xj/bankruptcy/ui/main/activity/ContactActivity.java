/*
 * Shows customer-service contact details. On start it requests the service info, and when the
 * reply's code is "200" it loads the getWxQr image URL into the wx view with Glide. saveQRcode
 * writes that image to a JPEG in shared storage once write permission is held, then hands the file
 * to MyUtils.savePicture. The other SplashContract callbacks are required by the interface and
 * left empty.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jaydenxiao.common.base.BaseActivity;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.global.AppConstant;
import com.xj.bankruptcy.ui.main.contract.SplashContract;
import com.xj.bankruptcy.ui.main.model.SplashModel;
import com.xj.bankruptcy.ui.main.presenter.SplashPresenter;
import com.xj.bankruptcy.utils.MyUtils;
import com.xj.bankruptcy.utils.StatusBarUtil;

import java.io.File;
import java.util.HashMap;

public class ContactActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View{

    @BindView(R.id.wx)
    ImageView wx;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // Rounded rectangle with a corner radius of 10 px and a theme_red fill, used as the copy
        // button's background.
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE); //矩形
        gd.setCornerRadius(10);

        gd.setColor(ContextCompat.getColor(this, R.color.theme_red));   // 填充色
        Button copy = findViewById(R.id.copy);
        copy.setBackground(gd);


        // The request takes no parameters, so an empty map is passed.
        HashMap<String, Object> map = new HashMap<>();
        mPresenter.getSysCustomerService(map);
    }

    public void contact_back(View view) {
        onBackPressed();
    }

    public void saveQRcode(View view){
        // Without the permission this call only asks for it, with request code 1, and saves
        // nothing; the user has to tap again after granting.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有WRITE_EXTERNAL_STORAGE权限,申请权限
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {

            // Built from APP_CODE, this gives "/storage/emulated/0/bankrupt_lawwx.jpg".
            String path = "/storage/emulated/0/" + AppConstant.APP_CODE + "wx.jpg";
            File f = MyUtils.drawableToFile(wx.getDrawable(), path, Bitmap.CompressFormat.JPEG);

            // A null file is reported with a short toast; savePicture runs only when a file came
            // back.
            if (null == f) {

                ToastUtils.showShort("图片保存失败");

            } else {
                MyUtils.savePicture(this, f);
            }
        }
    }

    @Override
    public void returnGetSysCustomerService(BaseDataBean baseDataBean) {
        // Any other code leaves the view empty and shows no message.
        if(baseDataBean.getCode().equals("200")){
            // 加载数据
            Glide.with(this).load(baseDataBean.getData().getWxQr()).into(wx);
        }
    }

    @Override
    public void returnPayStatusInfo(BaseDataBean data) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataBean data) {

    }

    @Override
    public void returnSplashAdvertData(BaseDataBean data) {

    }

    @Override
    public void returnCommonData(BaseDataBean data) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
