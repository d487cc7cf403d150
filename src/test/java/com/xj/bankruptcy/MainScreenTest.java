/*
 * Robolectric tests of startup and the main screen. They check that the launch screen reaches
 * MainActivity even with the server unreachable, and that tabs switch with icon and colour
 * highlights. They check that recreation resets to the home tab, and the fields of the install
 * report. They also cover the update check against the package version name, the ad switch, and
 * the guide entries that open PDF pages in a web view. Most tests begin with startApp, which
 * already waits for the install report and one settle, so later assertions see those answers.
 */
package com.xj.bankruptcy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.bankruptcy.ui.main.activity.ExamplesWebviewActivity;
import com.xj.bankruptcy.ui.main.activity.MainActivity;
import com.xj.bankruptcy.ui.main.activity.SplashActivity;
import com.xj.bankruptcy.ui.main.fragment.HomeFragment;
import com.xj.bankruptcy.ui.main.fragment.InformationFragment;
import com.xj.bankruptcy.ui.main.fragment.MineFragment;
import com.xj.bankruptcy.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

/** Jobs 1 to 6: start, tabs, install report, update check, ad and guide pages. */
public class MainScreenTest extends AppTest {

    private static boolean shows(ImageView icon, int mipmap) {
        // getDrawable gives a new instance each time, so images are compared by constant state,
        // which drawables from one resource share.
        return icon.getDrawable().getConstantState().equals(icon.getResources().getDrawable(mipmap).getConstantState());
    }

    @Test
    public void startOpensTheHomeTabAndKeepsTheAdSwitch() {
        MainActivity main = startApp();
        assertTrue(tab(main, HomeFragment.TAG).isShown());
        // After startApp, advertisingSwitch is stored as true.
        assertTrue(SPUtils.getSharedBooleanData(main, "advertisingSwitch"));
        assertTrue(shows(main.findViewById(R.id.iv_main_menu_one), R.mipmap.bankruptcy_home));
    }

    @Test
    public void startGoesOnWhenTheServerCannotBeReached() {
        // Points every request at port 1 on localhost, where no server is started; the launch
        // screen must still go on to the main screen.
        System.setProperty("api.url", "http://127.0.0.1:1/");
        follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    @Test
    public void tabsSwapFragmentsAndMoveTheHighlight() {
        MainActivity main = startApp();
        View home = tab(main, HomeFragment.TAG);
        // Switching to the second tab also turns the first tab's icon to its _2 variant and its
        // text to 0xFF979696.
        main.findViewById(R.id.rl_main_menu_second).performClick();
        View information = tab(main, InformationFragment.TAG);
        waitFor(() -> information.isShown() && !home.isShown());
        assertTrue(shows(main.findViewById(R.id.iv_main_menu_second), R.mipmap.bankruptcy_information));
        assertTrue(shows(main.findViewById(R.id.iv_main_menu_one), R.mipmap.bankruptcy_home_2));
        assertEquals(0xFF979696, ((TextView) main.findViewById(R.id.tv_main_menu_one)).getCurrentTextColor());

        main.findViewById(R.id.rl_main_menu_three).performClick();
        View mine = tab(main, MineFragment.TAG);
        waitFor(() -> mine.isShown() && !information.isShown());
        assertTrue(shows(main.findViewById(R.id.iv_main_menu_three), R.mipmap.bankruptcy_mine));
        assertTrue(shows(main.findViewById(R.id.iv_main_menu_second), R.mipmap.bankruptcy_information_2));

        main.findViewById(R.id.rl_main_menu_one).performClick();
        waitFor(() -> home.isShown() && !mine.isShown());

        // Back on the main screen is consumed (returns true) without finishing it.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aScreenRecreatedOnAnotherTabShowsOnlyTheHomeTab() {
        MainActivity main = startApp();
        main.findViewById(R.id.rl_main_menu_second).performClick();
        waitFor(() -> tab(main, InformationFragment.TAG).isShown());
        // recreate builds a new MainActivity; the resumed MainActivity other than the old instance
        // is the new screen.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity again = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof MainActivity && a != main).findFirst().get();
        settle();
        // After recreation only the home tab shows, although the information tab was chosen
        // before.
        assertTrue(tab(again, HomeFragment.TAG).isShown());
        assertFalse(tab(again, InformationFragment.TAG).isShown());
        assertTrue(shows(again.findViewById(R.id.iv_main_menu_one), R.mipmap.bankruptcy_home));
    }

    @Test
    public void installReportCarriesChannelVersionDeviceAndStoredPhone() {
        // Counting reports first lets the index pick this test's report whatever earlier tests in
        // the class sent.
        int before = server.installReports.size();
        startApp();
        Map<String, Object> report = server.installReports.get(before);
        assertEquals("official", report.get("channelAbbreviation"));
        assertEquals("1.0.0", report.get("versionName"));
        assertEquals("device-1", report.get("deviceUniqueCode"));
        // With no stored username the report leaves out phonenumber altogether.
        assertFalse(report.containsKey("phonenumber"));

        // A username stored under the key PreferenceUtils uses makes the next report carry it as
        // phonenumber.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "username", "13800000000");
        startApp();
        assertEquals("13800000000", server.installReports.get(before + 1).get("phonenumber"));
    }

    @Test
    public void anotherServerVersionOpensTheUpdateScreen() {
        // Setting the installed versionName to 0.9.0 makes it differ from the server's 1.0.0. The
        // main screen then starts SplashActivity as the update screen and shows a toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.xj.bankruptcy").versionName = "0.9.0";
        MainActivity main = startApp();
        SplashActivity update = follow(main, SplashActivity.class);
        assertEquals("已有新版本，请更新", toast());
        assertTrue(((TextView) update.findViewById(R.id.tv_splash_version)).getText().toString().contains("1.0.0"));

        // The update button starts an ACTION_VIEW intent for the download link.
        update.findViewById(R.id.btn_splash_update).performClick();
        Intent download = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://api.bankruptcy-app.example/download/bankruptcy.apk", download.getDataString());
    }

    @Test
    public void theSameServerVersionLeavesTheHomeTab() {
        // With matching versions nothing is started and the home tab stays shown.
        MainActivity main = startApp();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(tab(main, HomeFragment.TAG).isShown());
    }

    @Test
    public void theAdIsShownOnlyWithTheSwitchOn() {
        startApp();
        // The ad is observed only through its SDK's log tag; a message naming MainActivity means
        // it was shown.
        waitFor(() -> ShadowLog.getLogsForTag("TTAdSdk").stream().anyMatch(l -> l.msg.contains("shown in MainActivity")));

        ShadowLog.clear();
        // With the switch stored as false, a new MainActivity logs no shown message.
        SPUtils.setSharedBooleanData(RuntimeEnvironment.getApplication(), "advertisingSwitch", false);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowLog.getLogsForTag("TTAdSdk").stream().noneMatch(l -> l.msg.contains("shown")));
    }

    @Test
    public void eachGuideEntryOpensItsPdfPage() {
        MainActivity main = startApp();
        // Each guide title is also its PDF name: the url must contain the title, or on the
        // information tab end with title.pdf.
        String[] home = {"214万债务只需3.2万", "个人破产法落地案例", "个人也可以破产了，3月起实行"};
        String[] information = {"“深破茧”一体化信息平台小程序使用手册", "申请个人破产材料清单", "个人破产便民服务指南",
                "什么是个人破产", "如何申请个人破产", "深圳个人破产如何申请(申请条件,材料)"};
        for (String title : home) {
            clickText(tab(main, HomeFragment.TAG), title);
            // Each home entry's intent is taken off the stack so the next click's intent is the
            // one checked.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(title, intent.getStringExtra("title"));
            assertTrue(intent.getStringExtra("url").contains(title));
        }
        main.findViewById(R.id.rl_main_menu_second).performClick();
        for (String title : information) {
            clickText(tab(main, InformationFragment.TAG), title);
            assertEquals(title, shadowOf(main).peekNextStartedActivity().getStringExtra("title"));
            assertTrue(shadowOf(main).peekNextStartedActivity().getStringExtra("url").endsWith(title + ".pdf"));
            // Every information entry but the last is taken off the stack; the last is left for
            // follow to open.
            if (!title.equals(information[5])) shadowOf(main).getNextStartedActivity();
        }
        ExamplesWebviewActivity page = follow(main, ExamplesWebviewActivity.class);
        assertEquals(information[5], ((TextView) page.findViewById(R.id.webview_title)).getText().toString());
        // The page title and the web view's last loaded url both match the chosen guide.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview_activity_examples)).getLastLoadedUrl().endsWith(information[5] + ".pdf"));
    }
}
