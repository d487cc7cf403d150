/*
 * Robolectric tests of the law book. They cover the chapter list built from the server's chapter
 * tree and opening and paging through chapters. They check that a section resolves by its chapter
 * as well as its title, and that reading resumes from the record with its scroll position. The
 * common-questions list is also tested. openLawBook, readChapter and page wrap the navigation and
 * the waits. A test must call openLawBook with logIn true before any path that passes false,
 * because the false path assumes the session already exists.
 */
package com.xj.bankruptcy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xj.bankruptcy.ui.main.activity.CommonQuestionActivity;
import com.xj.bankruptcy.ui.main.activity.LawActivity;
import com.xj.bankruptcy.ui.main.activity.LawCatalogActivity;
import com.xj.bankruptcy.ui.main.activity.LawReadActivity;
import com.xj.bankruptcy.ui.main.activity.LoginActivity;
import com.xj.bankruptcy.ui.main.activity.MainActivity;
import com.xj.bankruptcy.ui.main.activity.QuestionDetailActivity;
import com.xj.bankruptcy.ui.main.fragment.HomeFragment;

import org.junit.Test;

import java.time.Duration;

/** Jobs 8 to 11: the law book, its catalog, reading, and the common questions. */
public class BookTest extends AppTest {

    /** From the home tab, through the login that the law book asks for, to the loaded chapter list. */
    private static LawActivity openLawBook(MainActivity main, boolean logIn) {
        tab(main, HomeFragment.TAG).findViewById(R.id.home_law).performClick();
        LawActivity law = follow(main, LawActivity.class);
        // Logged out, the law book opens the login screen. After login a new law book is started,
        // and that one is returned.
        if (logIn) {
            LoginActivity login = follow(law, LoginActivity.class);
            logIn(login, "13800000000", "123456", R.id.btn_login);
            law = follow(login, LawActivity.class);
        }
        ExpandableListView list = law.findViewById(R.id.expand_list_id);
        // Waits until the list has an adapter, taken here as the chapter tree having arrived.
        waitFor(() -> list.getExpandableListAdapter() != null);
        return law;
    }

    private static void tapChapter(ExpandableListView list, int group, int child) {
        // The group is expanded first because a collapsed group's children have no flat position.
        // The packed child position is turned into a flat index, and performItemClick on that
        // index fires the child-click handling.
        list.expandGroup(group);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
    }

    private static String text(LawReadActivity read, int id) {
        return ((TextView) read.findViewById(id)).getText().toString();
    }

    /**
     * Opens the law book afresh from the home tab each time, so the test must already be logged
     * in.
     */
    private static LawReadActivity readChapter(MainActivity main, int group, int child) {
        LawActivity law = openLawBook(main, false);
        tapChapter(law.findViewById(R.id.expand_list_id), group, child);
        LawReadActivity read = follow(law, LawReadActivity.class);
        // Content arrives after the screen opens; non-empty text shows the chapter request has
        // answered.
        waitFor(() -> text(read, R.id.law_content).length() > 0);
        return read;
    }

    /**
     * With an expected title, waits for the child title to become it. With null, settle gives any
     * request 300 ms to answer, and the content must be unchanged, as at either end of the book.
     */
    private static void page(LawReadActivity read, int button, String expectedTitle) {
        String before = text(read, R.id.law_content);
        read.findViewById(button).performClick();
        if (expectedTitle != null) {
            waitFor(() -> text(read, R.id.child_title).equals(expectedTitle));
        } else {
            settle();
            assertEquals(before, text(read, R.id.law_content));
        }
    }

    @Test
    public void theChapterListShowsChildlessEntriesAsTheirOwnChildAndATapOpensTheChapter() {
        MainActivity main = startApp();
        LawActivity law = openLawBook(main, true);
        ExpandableListAdapter chapters = ((ExpandableListView) law.findViewById(R.id.expand_list_id)).getExpandableListAdapter();
        // Seven chapters. A chapter without sections gets itself as its only child, so group 0 has
        // one child with the group's own title.
        assertEquals(7, chapters.getGroupCount());
        assertEquals("第一章 总则", chapters.getChild(0, 0));
        assertEquals(1, chapters.getChildrenCount(0));
        // The third chapter (index 2) has three sections; index 1 is the second section.
        assertEquals(3, chapters.getChildrenCount(2));
        assertEquals("第二节 豁免财产", chapters.getChild(2, 1));

        // The parent and child titles are set from the tapped entry before the content has loaded.
        tapChapter(law.findViewById(R.id.expand_list_id), 2, 1);
        LawReadActivity read = follow(law, LawReadActivity.class);
        assertEquals("第三章 债务人财产", text(read, R.id.parent_title));
        assertEquals("第二节 豁免财产", text(read, R.id.child_title));
        // Each content paragraph starts with two ideographic spaces (U+3000).
        waitFor(() -> text(read, R.id.law_content).startsWith("\u3000\u3000维持债务人"));
    }

    @Test
    public void readingPagesThroughTheBookAndStopsAtEitherEnd() {
        MainActivity main = startApp();
        // Logs in once so every readChapter below can reopen the book without a login.
        openLawBook(main, true);
        LawReadActivity read = readChapter(main, 2, 1);
        // Within one chapter: next goes from section two to three, then previous goes back twice,
        // to section two and then section one.
        page(read, R.id.law_next, "第三节 财产申报");
        page(read, R.id.law_previous, "第二节 豁免财产");
        page(read, R.id.law_previous, "第一节 财产范围");

        // On the first chapter, previous changes nothing and next crosses into the second
        // chapter's first section.
        LawReadActivity first = readChapter(main, 0, 0);
        page(first, R.id.law_previous, null);
        page(first, R.id.law_next, "第一节 申请");
        // The last chapter's content has no heading line: it is shown whole, opened or paged to.
        LawReadActivity last = readChapter(main, 6, 0);
        assertEquals("\u3000\u3000本部分内容自发布之日起施行。", text(last, R.id.law_content));
        // Next on the last chapter changes nothing.
        page(last, R.id.law_next, null);
        // Paging from the sixth chapter's second section into the last chapter also shows the last
        // chapter's content whole.
        LawReadActivity before = readChapter(main, 5, 1);
        page(before, R.id.law_next, "第七章 附则");
        assertEquals("\u3000\u3000本部分内容自发布之日起施行。", text(before, R.id.law_content));
    }

    @Test
    public void aSectionOpensItsOwnContentWhenAnotherChapterHasOneOfTheSameTitle() {
        MainActivity main = startApp();
        LawActivity law = openLawBook(main, true);
        // Group 4 child 0 is a section whose title also appears under another chapter; its content
        // must be this chapter's own.
        LawReadActivity read = readChapter(main, 4, 0);
        assertEquals("第五章 破产清算", text(read, R.id.parent_title));
        assertTrue(text(read, R.id.law_content).startsWith("\u3000\u3000法院宣告债务人破产后"));

        // The same check through the catalog screen, whose list is a separate adapter.
        law.findViewById(R.id.fl_law_first_read).performClick();
        LawCatalogActivity catalog = follow(law, LawCatalogActivity.class);
        ExpandableListView list = catalog.findViewById(R.id.law_catalog);
        waitFor(() -> list.getExpandableListAdapter() != null);
        tapChapter(list, 4, 0);
        LawReadActivity fromCatalog = follow(catalog, LawReadActivity.class);
        waitFor(() -> text(fromCatalog, R.id.law_content).length() > 0);
        assertTrue(text(fromCatalog, R.id.law_content).startsWith("\u3000\u3000法院宣告债务人破产后"));
    }

    @Test
    public void startReadingOpensTheCatalogAndContinueResumesAtTheRecordedChapter() {
        MainActivity main = startApp();
        LawActivity law = openLawBook(main, true);
        // With no reading record yet, the button reads 开始阅读 and opens the catalog.
        assertEquals("开始阅读", ((TextView) law.findViewById(R.id.tv_law_first_read)).getText().toString());
        law.findViewById(R.id.fl_law_first_read).performClick();
        LawCatalogActivity catalog = follow(law, LawCatalogActivity.class);
        ExpandableListView list = catalog.findViewById(R.id.law_catalog);
        waitFor(() -> list.getExpandableListAdapter() != null);
        tapChapter(list, 1, 1);
        LawReadActivity read = follow(catalog, LawReadActivity.class);
        assertEquals("第二节 受理", text(read, R.id.child_title));
        // Next from the second chapter's last section crosses into the third chapter's first
        // section; this is the chapter resumed later.
        page(read, R.id.law_next, "第一节 财产范围");
        ScrollView scroll = read.findViewById(R.id.sv_law_read);
        ((TextView) read.findViewById(R.id.law_content)).setMinHeight(5000);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 800);
        scroll.scrollTo(0, 1200);

        // Reopened without login, the button now reads 继续阅读 and goes straight to the reader with
        // the from_history extra.
        LawActivity again = openLawBook(main, false);
        assertEquals("继续阅读", ((TextView) again.findViewById(R.id.tv_law_first_read)).getText().toString());
        again.findViewById(R.id.fl_law_first_read).performClick();
        LawReadActivity resumed = follow(again, LawReadActivity.class);
        assertTrue(resumed.getIntent().hasExtra("from_history"));
        assertEquals("第三章 债务人财产", text(resumed, R.id.parent_title));
        assertEquals("第一节 财产范围", text(resumed, R.id.child_title));
        ScrollView resumedScroll = resumed.findViewById(R.id.sv_law_read);
        ((TextView) resumed.findViewById(R.id.law_content)).setMinHeight(5000);
        waitFor(() -> text(resumed, R.id.law_content).length() > 0);
        resumedScroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        resumedScroll.layout(0, 0, 480, 800);
        // Two seconds of looper time lets the delayed smooth scroll run to its end before the
        // offset is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        resumedScroll.computeScroll(); // the next frame of the smooth scroll, long finished
        assertEquals(1200, resumedScroll.getScrollY());
    }

    @Test
    public void commonQuestionsAskForLoginThenListAndATapShowsTheAnswer() {
        MainActivity main = startApp();
        tab(main, HomeFragment.TAG).findViewById(R.id.home_question).performClick();
        CommonQuestionActivity questions = follow(main, CommonQuestionActivity.class);
        // Common questions also require login, with next set to common.
        LoginActivity login = follow(questions, LoginActivity.class);
        assertEquals("common", login.getIntent().getStringExtra("next"));
        logIn(login, "13800000000", "123456", R.id.btn_login);
        CommonQuestionActivity listed = follow(login, CommonQuestionActivity.class);

        RecyclerView list = listed.findViewById(R.id.rv_qusetion);
        waitFor(() -> list.getAdapter() != null);
        // Four questions come from the server. The list is measured and laid out by hand so that
        // row view holders exist.
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Position 1 is the second question; tapping it passes its title to the detail screen,
        // which then loads the answer.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("谁可以申请个人破产？", ((TextView) row.findViewById(R.id.tv_question_title)).getText().toString());
        row.performClick();
        QuestionDetailActivity detail = follow(listed, QuestionDetailActivity.class);
        assertEquals("谁可以申请个人破产？", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
        TextView answer = detail.findViewById(R.id.detail_content);
        waitFor(() -> answer.getText().toString().contains("不能清偿到期债务的自然人"));
    }
}
