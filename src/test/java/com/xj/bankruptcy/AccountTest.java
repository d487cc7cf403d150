/*
 * Robolectric tests of the account flows, driven through the real screens against the test API
 * server. They cover registering or logging in from the law book or the mine tab, and refusals
 * shown as the server's toast messages. They also cover logout and account deletion from settings.
 * Each test starts with startApp, reaches screens with follow and waits for asynchronous answers
 * with waitFor, so the order of clicks and waits matters. The server is started once per class, so
 * each registering test uses a phone number no other test registers.
 */
package com.xj.bankruptcy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.bankruptcy.ui.main.activity.LawActivity;
import com.xj.bankruptcy.ui.main.activity.LoginActivity;
import com.xj.bankruptcy.ui.main.activity.MainActivity;
import com.xj.bankruptcy.ui.main.activity.SettingActivity;
import com.xj.bankruptcy.ui.main.fragment.HomeFragment;
import com.xj.bankruptcy.ui.main.fragment.MineFragment;
import com.xj.bankruptcy.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 14 and 15: login and registration, and the settings' login check, logout and deletion. */
public class AccountTest extends AppTest {

    /**
     * Clicks the third bottom-menu item and waits until the mine fragment's view exists.
     */
    private static View mineTab(MainActivity main) {
        main.findViewById(R.id.rl_main_menu_three).performClick();
        return tab(main, MineFragment.TAG);
    }

    /**
     * The next extra tells the login screen where to go after success; opened from the mine tab it
     * is main.
     */
    private static LoginActivity openLogin(MainActivity main) {
        clickText(mineTab(main), "登录 / 注册");
        LoginActivity login = follow(main, LoginActivity.class);
        assertEquals("main", login.getIntent().getStringExtra("next"));
        return login;
    }

    private static SettingActivity openSettings(MainActivity main) {
        clickText(mineTab(main), "设置");
        return follow(main, SettingActivity.class);
    }

    @Test
    public void aNewPhoneRegistersLogsInAndOpensTheLawBook() {
        MainActivity main = startApp();
        tab(main, HomeFragment.TAG).findViewById(R.id.home_law).performClick();
        LawActivity law = follow(main, LawActivity.class);
        // Logged out, the law book finishes itself; settle then lets any further start requests
        // land before they are counted.
        waitFor(law::isFinishing);
        settle();
        Intent toLogin = shadowOf(law).getNextStartedActivity();
        // Taking one intent and then peeking for another proves the login screen was started
        // exactly once.
        assertNull("the login screen opens once", shadowOf(law).peekNextStartedActivity());
        assertEquals("law", toLogin.getStringExtra("next"));
        // The intent has already been taken off the started stack, so the login screen is built
        // from it directly instead of through follow.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();

        logIn(login, "13900000001", "secret1", R.id.btn_register);
        // A successful registration stores the phone and token under app_sso_token. It copies the
        // token and phone into the default preferences read by PreferenceUtils, and sets
        // SettingFlag, which logout and deletion later clear.
        SharedPreferences sso = login.getSharedPreferences("app_sso_token", Context.MODE_PRIVATE);
        assertEquals("13900000001", sso.getString("phoneNumber", null));
        assertEquals(sso.getString("app_sso_token", null), PreferenceUtils.getString(login, "token", null));
        assertEquals("13900000001", PreferenceUtils.getString(login, "username", null));
        assertTrue(SPUtils.getSharedBooleanData(login, "SettingFlag"));

        // With next set to law, the finished login starts the law book again, which now loads the
        // chapter tree.
        LawActivity book = follow(login, LawActivity.class);
        ExpandableListView chapters = book.findViewById(R.id.expand_list_id);
        waitFor(() -> chapters.getExpandableListAdapter() != null);
        assertEquals("第一章 总则", chapters.getExpandableListAdapter().getGroup(0));
    }

    @Test
    public void aWrongPasswordOrATakenPhoneIsRefusedWithTheServersMessage() {
        MainActivity main = startApp();
        LoginActivity login = openLogin(main);
        ((TextView) login.findViewById(R.id.et_login_phone)).setText("13800000000");
        ((TextView) login.findViewById(R.id.et_login_password)).setText("wrong");
        // Both refusals leave the screen open and show the server's message. The register button
        // is tried with the phone that failed to log in, which the server already knows.
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "手机号或密码错误".equals(toast()));
        login.findViewById(R.id.btn_register).performClick();
        waitFor(() -> "该手机号已注册".equals(toast()));
        assertFalse(login.isFinishing());

        // The right password then logs in, and with next set to main the login returns to the main
        // screen.
        logIn(login, "13800000000", "123456", R.id.btn_login);
        follow(login, MainActivity.class);
    }

    @Test
    public void logoutHidesTheRowsAndTheLawBookAsksForLoginAgain() {
        MainActivity main = startApp();
        logIn(openLogin(main), "13800000000", "123456", R.id.btn_login);
        SettingActivity settings = openSettings(main);
        View logout = settings.findViewById(R.id.logout);
        assertEquals("1.0.0", ((TextView) settings.findViewById(R.id.version)).getText().toString());
        // Both account rows are shown only while logged in.
        assertTrue(logout.isShown() && settings.findViewById(R.id.user_destory).isShown());

        logout.performClick();
        waitFor(settings::isFinishing);
        assertEquals("您已退出登录", toast());
        // A freshly opened settings screen hides both rows, so the logged-out state was stored and
        // not only applied to the closed screen.
        SettingActivity again = openSettings(main);
        assertFalse(again.findViewById(R.id.logout).isShown() || again.findViewById(R.id.user_destory).isShown());

        main.findViewById(R.id.rl_main_menu_one).performClick();
        tab(main, HomeFragment.TAG).findViewById(R.id.home_law).performClick();
        // Logged out, the law book once more redirects to the login screen.
        follow(follow(main, LawActivity.class), LoginActivity.class);
    }

    @Test
    public void deletingTheAccountLogsOutAndThatLoginIsThenRefused() {
        MainActivity main = startApp();
        logIn(openLogin(main), "13900000002", "secret2", R.id.btn_register);
        SettingActivity settings = openSettings(main);
        settings.findViewById(R.id.user_destory).performClick();
        waitFor(settings::isFinishing);
        assertEquals("您已退出登录", toast());
        // Deleting the account clears SettingFlag just as logout does.
        assertFalse(SPUtils.getSharedBooleanData(settings, "SettingFlag"));

        LoginActivity login = openLogin(main);
        ((TextView) login.findViewById(R.id.et_login_phone)).setText("13900000002");
        ((TextView) login.findViewById(R.id.et_login_password)).setText("secret2");
        login.findViewById(R.id.btn_login).performClick();
        // The deleted account's own credentials are refused with the same message as a wrong
        // password.
        waitFor(() -> "手机号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
    }
}
