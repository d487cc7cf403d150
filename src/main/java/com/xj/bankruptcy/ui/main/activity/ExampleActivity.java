/*
 * Lists six case articles with reading counts and opens the chosen PDF in ExamplesWebviewActivity.
 * Each initView loads the counts from the "fakeTotalReading" preferences, raises each by a random
 * 0–49 and saves the results, so the shown numbers grow on every visit. The eg handlers differ
 * only in the title and in the file name appended to PDF_PATH. Back navigation starts MainActivity
 * instead of finishing this screen, and the OfficeContract callbacks stay empty because no request
 * is made.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.bean.BaseBean;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.ui.main.contract.OfficeContract;
import com.xj.bankruptcy.ui.main.model.OfficeModel;
import com.xj.bankruptcy.ui.main.presenter.OfficePresenter;
import com.xj.bankruptcy.utils.StatusBarUtil;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExampleActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View{

    // 案例 PDF 的预览地址前缀
    private static final String PDF_PATH = "http://api.lawbook.example/app/page/preview?file=http://video.lawbook.example/app/20210425/";

    @BindView(R.id.example_tv_eg1_title3)
    TextView egTitle1; //第一个例子阅读量
    @BindView(R.id.example_tv_eg2_title3)
    TextView egTitle2; //第二个例子阅读量
    @BindView(R.id.example_tv_eg3_title3)
    TextView egTitle3; //第三个例子阅读量
    @BindView(R.id.example_tv_eg4_title3)
    TextView egTitle4; //第四个例子阅读量
    @BindView(R.id.example_tv_eg5_title3)
    TextView egTitle5; //第五个例子阅读量
    @BindView(R.id.example_tv_eg6_title3)
    TextView egTitle6; //第六个例子阅读量

    /**
     * Preferences file "fakeTotalReading". Keys fake1 to fake6 hold the full displayed text of
     * each count, suffix included; initFakeTotalReading reads them and fakeTotalReading writes
     * them.
     */
    SharedPreferences totalReading; // 保存总数

    /**
     * Must run after initFakeTotalReading, because it reads each TextView's current text, so the
     * increment builds on the stored value.
     */
    private void fakeTotalReading() { // 虚拟总数
        // 例子
        egTitle1.setText(addRandomReading(egTitle1));
        egTitle2.setText(addRandomReading(egTitle2));
        egTitle3.setText(addRandomReading(egTitle3));
        egTitle4.setText(addRandomReading(egTitle4));
        egTitle5.setText(addRandomReading(egTitle5));
        egTitle6.setText(addRandomReading(egTitle6));

        // Saves the raised texts so the next visit starts from them; apply writes asynchronously,
        // and the saved text keeps the 人阅读 suffix.
        SharedPreferences.Editor editor = totalReading.edit();
        editor.putString("fake1", egTitle1.getText().toString());
        editor.putString("fake2", egTitle2.getText().toString());
        editor.putString("fake3", egTitle3.getText().toString());
        editor.putString("fake4", egTitle4.getText().toString());
        editor.putString("fake5", egTitle5.getText().toString());
        editor.putString("fake6", egTitle6.getText().toString());
        editor.apply();

    }

    /**
     * Returns the count shown in the view plus a random 0–49, with the 人阅读 suffix. For example,
     * "547人阅读" strips to "547", and if nextInt(50) gives 12 the result is "559人阅读".
     */
    String addRandomReading(TextView textView) {
        // 随机增加 0~49 的阅读量
        Random random = new Random();
        // 获取 textView 里面的文本字符串
        String text = textView.getText().toString();

        // 以下代码用来获取 text 中的数字（不包括汉字和字母）
        String regEx = "[^(0-9)]";  // 匹配非数字字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(text);
        text = m.replaceAll("").trim(); // 用 "" 替换掉非数字字符，只留下数字

        // Text with no digits leaves an empty string here, and Integer.parseInt then throws
        // NumberFormatException, so each view must always hold a number.
        int oldReading = Integer.parseInt(text);  //将字符串转化为数字 表示原先的阅读量

        return oldReading + random.nextInt(50) + "人阅读";
    }

    /**
     * On first launch the keys are absent and each view shows the bare default "547", which the
     * following increment turns into a suffixed count.
     */
    private void initFakeTotalReading() {
        // 例子数字
        egTitle1.setText(totalReading.getString("fake1", "547"));
        egTitle2.setText(totalReading.getString("fake2", "547"));
        egTitle3.setText(totalReading.getString("fake3", "547"));
        egTitle4.setText(totalReading.getString("fake4", "547"));
        egTitle5.setText(totalReading.getString("fake5", "547"));
        egTitle6.setText(totalReading.getString("fake6", "547"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_examples;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this,true, R.color.backgroud);

        // Order matters: the preferences must be opened before either helper uses totalReading,
        // and loading must come before incrementing.
        totalReading = getSharedPreferences("fakeTotalReading", Context.MODE_PRIVATE);  // 虚拟总数
        initFakeTotalReading();  // 初始化虚拟总数
        fakeTotalReading();  //　虚拟总数
    }

    /**
     * Each eg handler opens ExamplesWebviewActivity with a display title and a url formed by
     * appending the PDF file name to PDF_PATH; the View argument is unused.
     */
    public void eg1(View view) {
        Intent intent = new Intent(this, ExamplesWebviewActivity.class);
        intent.putExtra("title", "214万债务只需3.2万");
        intent.putExtra("url", PDF_PATH + "214万债务只需3.2万.pdf");
        startActivity(intent);
    }

    public void eg2(View view) {
        Intent intent = new Intent(this, ExamplesWebviewActivity.class);
        intent.putExtra("title", "个人破产法落地案例");
        intent.putExtra("url", PDF_PATH + "个人破产法落地案例：负债71万，法院判决不用还.pdf");
        startActivity(intent);
    }

    public void eg3(View view) {
        Intent intent = new Intent(this, ExamplesWebviewActivity.class);
        intent.putExtra("title", "个人也可以破产了，3月起实行");
        intent.putExtra("url", PDF_PATH + "个人也可以破产了，3月起实行.pdf");
        startActivity(intent);
    }

    public void eg4(View view) {
        Intent intent = new Intent(this, ExamplesWebviewActivity.class);
        intent.putExtra("title", "了解《深圳个人破产条例》，看这五幅漫画就够了");
        intent.putExtra("url", PDF_PATH + "了解《深圳个人破产条例》，看这五幅漫画就够了.pdf");
        startActivity(intent);
    }

    public void eg5(View view) {
        Intent intent = new Intent(this, ExamplesWebviewActivity.class);
        intent.putExtra("title", "深圳经济特区个人破产条例下律师的机遇与挑战");
        intent.putExtra("url", PDF_PATH + "深圳经济特区个人破产条例下律师的机遇与挑战.pdf");
        startActivity(intent);
    }

    public void eg6(View view) {
        Intent intent = new Intent(this, ExamplesWebviewActivity.class);
        intent.putExtra("title", "又是深圳！个人破产制度在深圳正式破冰，对房贷的影响是什么");
        intent.putExtra("url", PDF_PATH + "又是深圳！个人破产制度在深圳正式破冰，对房贷的影响是什么.pdf");
        startActivity(intent);
    }

    public void example_back(View view){
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Replaces the system back action without calling super, so this screen is not finished
        // and MainActivity is started instead.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void returnOfficeList(BaseBean officeListBean) {

    }

    @Override
    public void returnImageList(BaseBean imageListBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseBean officeCenterListBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseBean officeBottomBean) {

    }

    @Override
    public void returnPhotoTextList(BaseBean photoTextListBean) {

    }

    @Override
    public void returnAppUpdateInfo(BaseDataBean appUpdateInfoBean) {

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
