/*
 * Hosts the app's three bottom tabs, each a fragment shown in one container, and starts app-level
 * work when it is created. onCreate asks the presenter for update info, and the reply either
 * forwards to SplashActivity with the update data or selects the home tab. initView reports app
 * and device details, may load a full-screen video ad, and shows the home tab. Tab clicks switch
 * fragments through changeFunctionFragment and move the highlight through the select methods,
 * which share iv_old and tv_old as the last selected icon and label.
 */
package com.xj.bankruptcy.ui.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.umeng.commonsdk.UMConfigure;
import com.xj.bankruptcy.R;
import com.xj.bankruptcy.bean.BaseBean;
import com.xj.bankruptcy.bean.BaseDataBean;
import com.xj.bankruptcy.bean.DataBean;
import com.xj.bankruptcy.global.AppConstant;
import com.xj.bankruptcy.global.MyApplication;
import com.xj.bankruptcy.global.TTAdManagerHolder;
import com.xj.bankruptcy.ui.main.contract.HomeContract;
import com.xj.bankruptcy.ui.main.fragment.HomeFragment;
import com.xj.bankruptcy.ui.main.fragment.InformationFragment;
import com.xj.bankruptcy.ui.main.fragment.MineFragment;
import com.xj.bankruptcy.ui.main.model.HomeModel;
import com.xj.bankruptcy.ui.main.presenter.HomePresenter;
import com.xj.bankruptcy.utils.DeviceIdUtil;
import com.xj.bankruptcy.utils.PreferenceUtils;
import com.xj.bankruptcy.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Objects;

public class MainActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {

	@BindView(R.id.iv_main_menu_one)
	ImageView ivHome;
	@BindView(R.id.iv_main_menu_three)
	ImageView ivMine;
	@BindView(R.id.iv_main_menu_second)
	ImageView ivSecond;
	@BindView(R.id.tv_main_menu_one)
	TextView tvHome;
	@BindView(R.id.tv_main_menu_three)
	TextView tvMine;
	@BindView(R.id.tv_main_menu_second)
	TextView tvSecond;
	@BindView(R.id.rl_main_menu_one)
	RelativeLayout rlOne;
	@BindView(R.id.rl_main_menu_three)
	RelativeLayout rlThree;

	@BindView(R.id.fl_root)
	FrameLayout flRoot;

	/**
	 * Icon and label of the tab highlighted last. setIcon turns them back to the inactive look, so
	 * both must be set before the first select call.
	 */
	private TextView tv_old;
	private ImageView iv_old;

	/**
	 * Fragment shown in fl_root, or null before the first switch. changeFunctionFragment compares
	 * against it and hides it.
	 */
	private Fragment mCurrentFragment;
	private static final double DOUBLE_TIME = 500;

	@Override
	public int getLayoutId() {
		return R.layout.activity_main;
	}


	@Override
	public void initPresenter() {
		mPresenter.setVM(this, mModel);
	}

	/**
	 * Sends the app code and whatever getChannelName returns, possibly null, to the presenter's
	 * update request.
	 */
	private void checkUpdate(){
		HashMap<String, Object> parameters = new HashMap<>();
		parameters.put("appCode", AppConstant.APP_CODE);
		parameters.put("channelAbbreviation", getChannelName());
		mPresenter.getAppUpdateInfo(parameters);
	}

	/**
	 * 获取渠道名称
	 */
	public String getChannelName() {
		// Stays null when the package manager, application info or meta-data is missing, or when
		// the lookup throws. If meta-data exists but has no UMENG_CHANNEL key, get returns null
		// and String.valueOf turns it into the four-letter text "null", not a null reference.
		String channel = null;
		try {
			PackageManager packageManager = getApplicationContext().getPackageManager();
			if (packageManager != null) {
				ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
						getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
				if (applicationInfo != null) {
					if (applicationInfo.metaData != null) {
						channel = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return channel;
	}

	@Override
	public void returnQuestionInfo(BaseDataBean baseDataBean) {

	}

	@Override
	public void returnApplicationInfo(BaseBean baseBean) {

	}

	@Override
	public void returnAppUpdateInfo(BaseDataBean baseDataBean) throws PackageManager.NameNotFoundException {
		DataBean dataBean = baseDataBean.getData();
		String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		String appDownloadUrl = dataBean.getAppDownloadUrl();
		// An update is offered only when the server version name differs from the installed one
		// and the download URL is non-empty. For example, server 1.2 against installed 1.1 with a
		// URL starts SplashActivity carrying the whole DataBean under "update", while 1.1 against
		// 1.1 falls to the else branch.
		if (!dataBean.getAppVersionName().equals(versionName) && !appDownloadUrl.equals("")) {
			ToastUitl.showShort("已有新版本，请更新");
			Intent intent = new Intent(this, SplashActivity.class);
			intent.putExtra("update", dataBean);
			startActivity(intent);
		} else {
			// No update means the home tab is shown, with its highlight and status bar.
			changeHomeIcon();
		}
	}


	@Override
	public void initView() {
		// Initializes the analytics SDK with logging on, before the report below is sent.
		UMConfigure.init(this, 1, "");
		UMConfigure.setLogEnabled(true);
		try {
			ApplicationInfo info = this.getPackageManager().getApplicationInfo(
					this.getPackageName(), PackageManager.GET_META_DATA);
			// A null info returns from initView at once, skipping the status bar, ad and tab setup
			// that follow.
			if (info == null) return;
			// getString yields null when the key is absent, and then no report is sent.
			String channel = info.metaData.getString("UMENG_CHANNEL");
			if (channel != null) {
				HashMap<String, Object> parameters = new HashMap<>();
				parameters.put("appCode", AppConstant.APP_CODE);
				parameters.put("channelAbbreviation", channel);
				parameters.put("advertisingAbbreviation", "chuanshanjia");
				parameters.put("appVersionCode", AppUtils.getAppVersionCode());
				parameters.put("versionName", AppUtils.getAppVersionName());
				parameters.put("deviceUniqueCode", DeviceIdUtil.getDeviceId(this));
				// The phone number is added only when a non-empty username is stored in
				// preferences.
				if (!PreferenceUtils.getString(MyApplication.context, "username", "").equals("")) {
					parameters.put("phonenumber", PreferenceUtils.getString(MyApplication.context, "username", ""));
				}
				mPresenter.putApplicationInfo(parameters);
			}
		} catch (Exception ignored) {

		}

		// An exception in the report block above is dropped, so setup continues from here.
		StatusBarUtil.setStatusBarMode(this, true, R.color.white);

		// The ad loads only when the stored flag advertisingSwitch is true.
		if(SPUtils.getSharedBooleanData(this, "advertisingSwitch")) loadAD();

		// Seeding with the home views gives setIcon non-null views on this first select.
		iv_old = ivHome;
		tv_old = tvHome;
		selectHomeIcon();
		// Adds HomeFragment on this first call. A later changeHomeIcon finds it already current
		// and leaves the fragments as they are.
		changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each creation of the activity, including one after a configuration change, sends a fresh
		// update request.
		checkUpdate();
	}

	/**
	 * Latest ad from the load callback, kept only until it is shown.
	 */
	private TTFullScreenVideoAd ad;
	/**
	 * The loaded callback shows the ad it receives at once, then drops the reference; the cached
	 * callback, which comes after it with the same ad, shows only an ad still kept. Load errors
	 * only show the SDK message as a toast.
	 */
	private void loadAD(){
		TTAdNative mTTAdNative;
		TTAdManagerHolder.get();
		mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
		// The slot asks for a 500 by 500 accepted express size, allows deep links and uses
		// vertical orientation.
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId("946454701") //广告位id
				.setExpressViewAcceptedSize(500, 500)
				.setSupportDeepLink(true)
				.setOrientation(TTAdConstant.VERTICAL)
				.build();

		mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				ToastUtils.showShort(message);
			}

			@Override
			public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
				MainActivity.this.ad = ad;
				if (MainActivity.this.ad != null) {
					//在获取到广告后展示
					MainActivity.this.ad.showFullScreenVideoAd(MainActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
					MainActivity.this.ad = null;
				}
			}

			@Override
			public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
				if (MainActivity.this.ad != null) {
					//在获取到广告后展示
					MainActivity.this.ad.showFullScreenVideoAd(MainActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
					MainActivity.this.ad = null;
				}
			}

			@Override
			public void onFullScreenVideoCached() {

			}
		});
	}

	private Dialog dialogPrivate;
	private Dialog dialogNoPrivate;

	@Override
	protected void onDestroy() {
		// Cancels each dialog still held before super.onDestroy and drops its reference.
		if (dialogPrivate != null) {
			dialogPrivate.cancel();
			dialogPrivate = null;
		}
		if (dialogNoPrivate != null) {
			dialogNoPrivate.cancel();
			dialogNoPrivate = null;
		}
		super.onDestroy();
	}

	/**
	 * Bound to the first tab's click and also called when no update is found. Each of the three
	 * tab handlers switches the fragment, moves the highlight, then sets the status bar color.
	 */
	@OnClick(R.id.rl_main_menu_one)
	public void changeHomeIcon() {
		changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);
		selectHomeIcon();
		StatusBarUtil.setStatusBarMode(this, true, R.color.white);
	}

	@OnClick(R.id.rl_main_menu_second)
	public void changeSecondIcon() {
		changeFunctionFragment(InformationFragment.TAG, R.id.fl_root);
		selectSecondIcon();
		// The information tab alone uses the backgroud color for the status bar; the other tabs
		// use white.
		StatusBarUtil.setStatusBarMode(this, true, R.color.backgroud);
	}

	@OnClick(R.id.rl_main_menu_three)
	public void changeMineIcon() {
		changeFunctionFragment(MineFragment.TAG, R.id.fl_root);
		selectMineIcon();
		StatusBarUtil.setStatusBarMode(this, true, R.color.white);
	}

	/**
	 * setIcon must run before iv_old and tv_old are replaced, since it resets the previous tab.
	 * For example, with home selected, tapping the third tab calls setIcon(ivHome), which swaps
	 * bankruptcy_home for bankruptcy_home_2 and grays tvHome; ivMine then gets bankruptcy_mine and
	 * becomes iv_old.
	 */
	private void selectHomeIcon() {
		setIcon(iv_old);
		ivHome.setImageResource(R.mipmap.bankruptcy_home);
		tvHome.setTextColor(getResources().getColor(R.color.gray_deep));
		iv_old = ivHome;
		tv_old = tvHome;
	}

	private void selectSecondIcon() {
		setIcon(iv_old);
		ivSecond.setImageResource(R.mipmap.bankruptcy_information);
		tvSecond.setTextColor(getResources().getColor(R.color.gray_deep));
		iv_old = ivSecond;
		tv_old = tvSecond;
	}

	private void selectMineIcon() {
		setIcon(iv_old);
		ivMine.setImageResource(R.mipmap.bankruptcy_mine);
		tvMine.setTextColor(getResources().getColor(R.color.gray_deep));
		iv_old = ivMine;
		tv_old = tvMine;
	}

	/**
	 * Finds which active icon the view shows by comparing drawable constant states, and swaps it
	 * for its _2 form. An icon already in its _2 form matches none of the checks and stays. The
	 * label reset always acts on tv_old, not on a view passed in.
	 */
	private void setIcon(ImageView iv) { //根据之前的选择字段修改之前按钮的图标
		Resources resources = getResources();
		if (Objects.equals(iv.getDrawable().getConstantState(), resources.getDrawable(R.mipmap.bankruptcy_home).getConstantState())) {
			iv.setImageResource(R.mipmap.bankruptcy_home_2);
		}
		if (Objects.equals(iv.getDrawable().getConstantState(), resources.getDrawable(R.mipmap.bankruptcy_information).getConstantState())) {
			iv.setImageResource(R.mipmap.bankruptcy_information_2);
		}
		if (Objects.equals(iv.getDrawable().getConstantState(), resources.getDrawable(R.mipmap.bankruptcy_mine).getConstantState())) {
			iv.setImageResource(R.mipmap.bankruptcy_mine_2);
		}
		tv_old.setTextColor(Color.parseColor("#979696"));
	}

	/**
	 * 切换主页面fragment
	 *
	 * @param tag
	 * 		Fragment 的Tag
	 * @param resId
	 * 		 container id
	 */
	public void changeFunctionFragment(String tag, int resId) {
		// A finishing activity gets no fragment transaction.
		if (isFinishing()) {
			return;
		}
		// Four cases follow. With no fragment under this tag yet, one is created and added. If the
		// tagged fragment is already current, nothing happens. If it exists but is not added, it
		// is added. If it is added, every fragment is hidden and it is shown.
		Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(tag);
		if (currentFragment == null) {
			Fragment newFragment = getFragmentByTag(tag);
			if (newFragment == null) {
				// Thrown only if getFragmentByTag returns null.
				throw new NullPointerException(
						"you should create a new Fragment by Tag " + tag);
			}
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.add(resId, newFragment, tag);
			if (mCurrentFragment != null) {
				ft.hide(mCurrentFragment);
			}
			// commitAllowingStateLoss lets the switch run even after the state is saved, at the
			// cost of this change not being restored.
			ft.commitAllowingStateLoss();
			mCurrentFragment = newFragment;
		} else {
			if (mCurrentFragment == currentFragment) {
				return;
			}
			if (!currentFragment.isAdded()) {
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				if (mCurrentFragment != null) {
					ft.hide(mCurrentFragment);
				}
				ft.add(resId, currentFragment, tag);
				ft.commitAllowingStateLoss();
				mCurrentFragment = currentFragment;
			} else {
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				// Hides every fragment, not only mCurrentFragment: after a re-creation that is null
				// while a restored tab may still be shown.
				for (Fragment fragment : getSupportFragmentManager().getFragments()) {
					ft.hide(fragment);
				}
				// Hiding and then showing in one transaction leaves the target visible and every
				// other fragment hidden.
				ft.hide(currentFragment);
				ft.show(currentFragment).
						commitAllowingStateLoss();
				mCurrentFragment = currentFragment;
			}
		}
	}


	/**
	 * Maps the three tab tags to new fragments; any other tag also gets a MineFragment.
	 */
	private Fragment getFragmentByTag(String tag) {
		if (HomeFragment.TAG.equals(tag)) {
			return new HomeFragment();
		} else if (InformationFragment.TAG.equals(tag)) {
			return new InformationFragment();
		} else if (MineFragment.TAG.equals(tag)) {
			return new MineFragment();
		} else {
			return new MineFragment();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Back sends the whole task to the background instead of finishing, so this activity
			// and its tabs stay alive. Returning true consumes the key.
			moveTaskToBack(true);

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * The loading and error callbacks do nothing in this activity.
	 */
	@Override
	public void showLoading(String message) {

	}

	@Override
	public void stopLoading() {

	}

	@Override
	public void showErrorTip(String msg) {

	}

	/**
	 * Each of these handlers opens ExamplesWebviewActivity with a title and a document url extra.
	 * Their public signature with one View argument fits an XML onClick attribute.
	 */
	public void eg1(View v) {
		Intent intent = new Intent(this, ExamplesWebviewActivity.class);
		intent.putExtra("title", "214万债务只需3.2万");
		intent.putExtra("url", "http://api.bankruptcy-app.example/app/page/preview?file=http://video.bankruptcy-app.example/app/20210425/214万债务只需3.2万.pdf");
		startActivity(intent);
	}

	public void eg2(View v) {
		Intent intent = new Intent(this, ExamplesWebviewActivity.class);
		intent.putExtra("title", "个人破产法落地案例");
		intent.putExtra("url","http://api.bankruptcy-app.example/app/page/preview?file=http://video.bankruptcy-app.example/app/20210425/个人破产法落地案例：负债71万，法院判决不用还.pdf");
		startActivity(intent);
	}
	public void eg3(View v) {
		Intent intent = new Intent(this, ExamplesWebviewActivity.class);
		intent.putExtra("title", "个人也可以破产了，3月起实行");
		intent.putExtra("url","http://api.bankruptcy-app.example/app/page/preview?file=http://video.bankruptcy-app.example/app/20210425/个人也可以破产了，3月起实行.pdf");
		startActivity(intent);
	}
	public void mannul(View v) {
		Intent intent = new Intent(this, ExamplesWebviewActivity.class);
		intent.putExtra("title", "“深破茧”一体化信息平台小程序使用手册");
		intent.putExtra("url","http://api.bankruptcy-app.example/app/page/preview?file=http://video.bankruptcy-app.example/app/20210425/“深破茧”一体化信息平台小程序使用手册.pdf");
		startActivity(intent);
	}
	public void list(View v) {
		Intent intent = new Intent(this, ExamplesWebviewActivity.class);
		intent.putExtra("title", "申请个人破产材料清单");
		intent.putExtra("url","http://api.bankruptcy-app.example/app/page/preview?file=http://video.bankruptcy-app.example/app/20210425/申请个人破产材料清单.pdf");
		startActivity(intent);
	}
	public void guide(View v) {
		Intent intent = new Intent(this, ExamplesWebviewActivity.class);
		intent.putExtra("title", "个人破产便民服务指南");
		intent.putExtra("url","http://api.bankruptcy-app.example/app/page/preview?file=http://video.bankruptcy-app.example/app/20210425/个人破产便民服务指南.pdf");
		startActivity(intent);
	}
	public void what_is(View v) {
		Intent intent = new Intent(this, ExamplesWebviewActivity.class);
		intent.putExtra("title", "什么是个人破产");
		intent.putExtra("url","http://api.bankruptcy-app.example/app/page/preview?file=http://video.bankruptcy-app.example/app/20210425/什么是个人破产.pdf");
		startActivity(intent);
	}
	public void how_to1(View v) {
		Intent intent = new Intent(this, ExamplesWebviewActivity.class);
		intent.putExtra("title", "如何申请个人破产");
		intent.putExtra("url","http://api.bankruptcy-app.example/app/page/preview?file=http://video.bankruptcy-app.example/app/20210425/如何申请个人破产.pdf");
		startActivity(intent);
	}
	public void how_to2(View v) {
		Intent intent = new Intent(this, ExamplesWebviewActivity.class);
		intent.putExtra("title", "深圳个人破产如何申请(申请条件,材料)");
		intent.putExtra("url","http://api.bankruptcy-app.example/app/page/preview?file=http://video.bankruptcy-app.example/app/20210426/深圳个人破产如何申请(申请条件,材料).pdf");
		startActivity(intent);
	}
	/**
	 * Opens LoginActivity with the next extra set to main.
	 */
	public void mine_center(View v) {
		Intent intent = new Intent(this, LoginActivity.class);
		intent.putExtra("next", "main");
		startActivity(intent);
	}
}
