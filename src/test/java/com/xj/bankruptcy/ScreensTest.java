/*
 * Robolectric tests that start the app, go from the main activity into four screens and check what
 * each screen shows or sends. Each test begins with startApp from the base class. It reaches a
 * screen by clicking a view or a visible text, then picks up the activity that was started by
 * calling follow. The feedback test also reads the feedback list kept by the server object. The
 * contact and privacy tests read Robolectric shadows for the permission request and the WebView.
 */
package com.xj.bankruptcy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.xj.bankruptcy.ui.main.activity.ContactActivity;
import com.xj.bankruptcy.ui.main.activity.ExampleActivity;
import com.xj.bankruptcy.ui.main.activity.ExamplesWebviewActivity;
import com.xj.bankruptcy.ui.main.activity.HelpActivity;
import com.xj.bankruptcy.ui.main.activity.MainActivity;
import com.xj.bankruptcy.ui.main.activity.PrivateFileWebActivity;
import com.xj.bankruptcy.ui.main.fragment.HomeFragment;
import com.xj.bankruptcy.ui.main.fragment.MineFragment;

import org.junit.Test;

import java.io.File;
import java.util.Map;

/** Jobs 7, 12, 13 and 16: examples, feedback, contact and the privacy page. */
public class ScreensTest extends AppTest {
    /**
     * View ids of the six read-count labels. counts reads them in this order, so index i of its
     * result always comes from COUNTS[i].
     */
    private static final int[] COUNTS = {R.id.example_tv_eg1_title3, R.id.example_tv_eg2_title3, R.id.example_tv_eg3_title3,
            R.id.example_tv_eg4_title3, R.id.example_tv_eg5_title3, R.id.example_tv_eg6_title3};

    /**
     * Clicks rl_main_menu_three on the main activity, then clicks the view showing the entry text
     * inside the view that tab returns for the Mine tag. It returns the activity of the given type
     * that follow finds started from main.
     */
    private static <A extends android.app.Activity> A openFromMine(MainActivity main, String entry, Class<A> type) {
        main.findViewById(R.id.rl_main_menu_three).performClick();
        clickText(tab(main, MineFragment.TAG), entry);
        return follow(main, type);
    }

    private static int[] counts(ExampleActivity examples) {
        int[] counts = new int[6];
        for (int i = 0; i < 6; i++) {
            // Each label is a number followed by a fixed suffix, and removing the suffix leaves
            // the number: "560人阅读" gives 560. Any other leftover text makes parseInt throw, which
            // fails the test.
            counts[i] = Integer.parseInt(((TextView) examples.findViewById(COUNTS[i])).getText().toString().replace("人阅读", ""));
        }
        return counts;
    }

    @Test
    public void examplesCountsGrowOnEachVisitAndEachEntryOpensItsPdf() {
        MainActivity main = startApp();
        tab(main, HomeFragment.TAG).findViewById(R.id.home_examples).performClick();
        ExampleActivity examples = follow(main, ExampleActivity.class);
        int[] first = counts(examples);
        // On the first visit every count must lie between 547 and 596 inclusive.
        for (int count : first) assertTrue(count >= 547 && count < 597);

        String[] titles = {"214万债务只需3.2万", "个人破产法落地案例", "个人也可以破产了，3月起实行",
                "了解《深圳个人破产条例》，看这五幅漫画就够了", "深圳经济特区个人破产条例下律师的机遇与挑战",
                "又是深圳！个人破产制度在深圳正式破冰，对房贷的影响是什么"};
        // getNextStartedActivity takes the intent off Robolectric's queue, so each pass checks the
        // intent its own click started. The url must contain the title's first six characters, for
        // example "214万债务" for the first title, and must end in .pdf.
        for (String title : titles) {
            clickText(examples.findViewById(android.R.id.content), title);
            Intent pdf = shadowOf(examples).getNextStartedActivity();
            assertEquals(ExamplesWebviewActivity.class.getName(), pdf.getComponent().getClassName());
            assertEquals(title, pdf.getStringExtra("title"));
            assertTrue(pdf.getStringExtra("url").contains(title.substring(0, 6)) && pdf.getStringExtra("url").endsWith(".pdf"));
        }
        // Going back is expected to start MainActivity. The second visit goes through this new
        // main activity, not the first one.
        examples.onBackPressed();
        MainActivity back = follow(examples, MainActivity.class);

        tab(back, HomeFragment.TAG).findViewById(R.id.home_examples).performClick();
        int[] second = counts(follow(back, ExampleActivity.class));
        int grown = 0;
        for (int i = 0; i < 6; i++) {
            // Between visits each count may stay the same or rise by at most 49, so 560 then 575
            // passes and 560 then 610 fails. The total checked after the loop must be above zero,
            // so showing exactly the same numbers twice fails.
            assertTrue(second[i] >= first[i] && second[i] < first[i] + 50);
            grown += second[i] - first[i];
        }
        assertTrue(grown > 0);
    }

    @Test
    public void feedbackRefusesBlankTextAndABadEmailAndSendsGoodFeedback() {
        HelpActivity help = openFromMine(startApp(), "意见反馈", HelpActivity.class);
        TextView text = help.findViewById(R.id.et_help);
        TextView email = help.findViewById(R.id.et_contact);
        View confirm = help.findViewById(R.id.help_confirm);
        // The size is taken first so that the later checks look only at the entry this test adds,
        // whatever earlier tests left in the list.
        int before = server.feedback.size();

        // With both fields empty, the app refuses before anything is sent.
        confirm.performClick();
        assertEquals("请输入反馈内容", toast());
        // Spaces alone count as blank text, even when the email is valid.
        text.setText("   ");
        email.setText("user@example.com");
        // Runs queued main-thread work before the click, as the test does after every change to
        // the fields.
        idleMainLooper();
        confirm.performClick();
        assertEquals("请输入反馈内容", toast());
        text.setText(" 希望增加更多案例 ");
        // The text is now valid, so this refusal is caused by the email, which has no @.
        email.setText("user.example.com");
        idleMainLooper();
        confirm.performClick();
        assertEquals("邮箱地址不规范", toast());

        email.setText("user@example.com");
        idleMainLooper();
        confirm.performClick();
        // Sending has not finished when the click returns, so the test polls until the success
        // toast appears.
        waitFor(() -> "您的反馈已提交，感谢！".equals(toast()));
        assertEquals(before + 1, server.feedback.size());
        Map<String, Object> kept = server.feedback.get(before);
        // The stored description has no leading or trailing spaces, although the field text had
        // them.
        assertEquals("希望增加更多案例", kept.get("problemDescription"));
        assertEquals("bankrupt_law", kept.get("appCode"));
    }

    @Test
    public void contactShowsTheServersQrAndSavesItOnceStorageIsAllowed() {
        ContactActivity contact = openFromMine(startApp(), "联系客服", ContactActivity.class);
        ImageView qr = contact.findViewById(R.id.wx);
        // The QR drawable arrives after the screen opens, so the test waits for it before any
        // click.
        waitFor(() -> qr.getDrawable() != null);

        View save = contact.findViewById(R.id.copy);
        save.performClick();
        // Without the storage permission, the first click only asks for WRITE_EXTERNAL_STORAGE.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(contact).getLastRequestedPermission().requestedPermissions);

        File saved = new File("/storage/emulated/0/bankrupt_lawwx.jpg");
        // Removing any earlier file means a nonzero length below can only come from this click.
        saved.delete();
        shadowOf(contact.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        save.performClick();
        try {
            assertTrue(saved.length() > 0);
            assertEquals("图片已保存到 " + saved.getPath(), toast());
        } finally {
            // Cleanup removes the file and then its three parent folders up to /storage.
            // File.delete removes only empty folders and returns false otherwise, so folders that
            // hold other files stay.
            saved.delete();
            saved.getParentFile().delete();
            saved.getParentFile().getParentFile().delete();
            saved.getParentFile().getParentFile().getParentFile().delete();
        }
    }

    @Test
    public void privacyEntryShowsThePrivacyPageAndBackClosesIt() {
        PrivateFileWebActivity privacy = openFromMine(startApp(), "隐私政策", PrivateFileWebActivity.class);
        assertEquals("file:///android_asset/privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.webview_activity_mine_private)).getLastLoadedUrl());
        privacy.findViewById(R.id.iv_activity_login_back).performClick();
        assertTrue(privacy.isFinishing());
    }
}
