/*
 * Enumerates screens by the display strings reported for them; each constant stores its string
 * when the class initializes, and getRawVale returns it.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

public enum ScreenName {

    Home("Home Page"),
    InstructorDetail("Instructor Detail Page"),
    ContentDetail("Content Detail Page"),
    ContentDetailPagePlayer("Content Detail Page (Player)"),
    Course("Course Page"),
    CourseDetail("Course Detail Page"),
    Search("Search Page"),
    NewAndUpcoming("New And Upcoming Page"),
    MyPageLiked("My Page Liked Page"),
    MyPageWatched("My Page Watched Page"),
    /**
     * "URL Scheme" lacks the "Page" suffix that most other strings here end with.
     */
    URLScheme("URL Scheme"),
    NewContents("New Contents Page"),
    // 動画詳細 -> おすすめ動画
    RecommendationDetail("Recommendation Detail Page"),
    // Hacks
    Hacks("Hacks Page"),
    // タグ一覧ページ
    TagDetail("Tag Detail Page"),
    // コメントページ
    CommentDetail("Comment Page"),
    // プレイヤー
    Player("Player Page"),
    // アクティビティ
    Activity("Activity Page"),
    // 通知
    Notification("Notification Page"),
    // 関連動画
    BasedOnYourContents("Based On Your Contents Page"),

    /**
     * CommentDetail reports "Comment Page", not "Comment Detail Page", so a reported string cannot
     * always be derived from the constant name.
     */
    ;

    @NotNull
    private final String rawVale;

    ScreenName(String rawVale) {
        this.rawVale = rawVale;
    }

    @NotNull
    public final String getRawVale() {
        return rawVale;
    }
}
