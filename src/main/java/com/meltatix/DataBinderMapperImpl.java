/*
 * Turns a layout key and an inflated root view into the matching ViewDataBinding subclass for 90
 * layouts, and turns a tag string back into a layout id. A static block fills layoutIds once,
 * mapping each R.layout key to a dense local constant from 1 to 90. The single-view getDataBinder
 * looks the key up, requires the view to carry a tag, and switches on the local constant; each
 * case compares the exact tag text and either constructs one binding from the view or throws. Keys
 * that are not in the table give null rather than an exception. getLayoutId resolves tags through
 * LayoutIdLookup, and collectDependencies returns one extra mapper from the androidx base
 * adapters.
 */
package com.meltatix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.di.LayoutIdLookup;

import app.databinding.RedeemCodeBinding;
import app.databinding.LoginBinding;
import app.databinding.PreviewPlayerBinding;
import app.databinding.CourseCardBinding;
import app.databinding.PlayerOnlyBinding;
import app.databinding.PhoneVerificationBinding;
import app.databinding.VideoCardBinding;
import app.databinding.TagBinding;
import app.databinding.ContentDetailsBinding;
import app.databinding.CompactVideoCardBinding;
import app.databinding.SwipeListBinding;
import app.databinding.PositionSelectBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.InstructorInfoBinding;
import app.databinding.ContentThumbnailBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.ContentDetailBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.RoleSelectBinding;
import app.databinding.InstructorProfileBinding;
import app.databinding.LoadingBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ViewPagerScreenBinding;
import app.databinding.CourseItemBinding;
import app.databinding.ReportBinding;
import app.databinding.UserNameBinding;
import app.databinding.QuestionTagBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.TagBinding2;
import app.databinding.TextOnlyBinding;
import app.databinding.LessonCardBinding;
import app.databinding.RatingPromptBinding;
import app.databinding.YearPickerBinding;
import app.databinding.NewsItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.MainBinding;
import app.databinding.VideoItemBinding;
import app.databinding.PagerBinding;
import app.databinding.ListProgressBinding;
import app.databinding.SearchBinding;
import app.databinding.CheckboxItemBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.OnboardingBinding;
import app.databinding.CourseDetailBinding;
import app.databinding.SectionBinding;
import app.databinding.ModulesBinding;
import app.databinding.RefreshListBinding;
import app.databinding.CheckboxBinding;
import app.databinding.TagSelectionBinding;
import app.databinding.FourCardsBinding;
import app.databinding.VideoPlayerBinding3;
import app.databinding.SectionBinding2;
import app.databinding.RecyclerRefreshToolbarBinding;
import app.databinding.TabPagerFragmentBinding;
import app.databinding.BannerCardItemBinding;
import app.databinding.ContentItemBinding;
import app.databinding.MainPagerBinding;
import app.databinding.ProfileEditBinding2;
import app.databinding.QuestionSectionBinding;
import app.databinding.SwipeListBinding2;
import app.databinding.ConfirmDialogBinding;
import app.databinding.PositionInterestsBinding;
import app.databinding.SectionBinding3;
import app.databinding.TrainingsSectionBinding;
import app.databinding.TabHomeFragmentBinding;
import app.databinding.ProfileBinding;
import app.databinding.ListRefreshBinding;
import app.databinding.VideoThumbnailBinding;
import app.databinding.FilterBinding;
import app.databinding.LessonItemBinding;
import app.databinding.CourseCardBinding2;
import app.databinding.SettingsTabsBinding;
import app.databinding.TagsListBinding;
import app.databinding.SubscriptionPlansBinding;
import app.databinding.DoneDialogBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SectionTitleBinding;
import app.databinding.KeywordItemBinding;
import app.databinding.SwipeListFragmentBindingImpl;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.ToolbarWebViewBindingImpl;
import app.databinding.RadioChoiceBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.ContentDetailBindingImpl;
import app.databinding.RootOnlyBindingImpl;
import app.databinding.TwoTextBindingImpl;
import app.databinding.SwipeListRootBindingImpl;
import app.databinding.ProgressListBindingImpl;
import app.databinding.LayoutHomeInnerByPositionTagBinding;
import app.databinding.LayoutInstructorCourseSectionBinding;
import app.databinding.LayoutSearchKeywordBinding;

/**
 * Every field is static, so instances carry no state of their own and any number of them resolve
 * keys identically through the same shared table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder reads 0 as "unknown layout"; a constant of 0 would make its layout look
     * absent. Each value from 1 to 90 is used exactly once, which the switch needs because its
     * case labels must be distinct. A new layout needs only a new positive value, such as 91, plus
     * a put and a case.
     */
    private static final int LAYOUT_ACTIVITYCODEREDEMPTIONSHEET = 1;
    /**
     * The constants run in alphabetical order of the layout names they stand for. That order has
     * no effect on lookups, since only the key-to-value pairs in layoutIds and the case labels
     * matter.
     */
    private static final int LAYOUT_ACTIVITYEMPTY = 2;
    private static final int LAYOUT_ACTIVITYHACKBEGINNING = 3;
    private static final int LAYOUT_ACTIVITYLOGIN = 4;
    private static final int LAYOUT_ACTIVITYMAIN = 5;
    private static final int LAYOUT_ACTIVITYONBOARD = 6;
    private static final int LAYOUT_ACTIVITYPOPUPCATALOG = 7;
    private static final int LAYOUT_ACTIVITYPROFILEEDIT = 8;
    private static final int LAYOUT_ACTIVITYSETTINGS = 9;
    private static final int LAYOUT_ACTIVITYSUBSCRIPTIONS = 10;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 11;
    /**
     * Values 12 through 34 belong to the fragment_ layouts, after the eleven activity_ layouts
     * that take 1 through 11.
     */
    private static final int LAYOUT_FRAGMENTBASEDONCONTENTS = 12;
    /**
     * Its key is shared by two orientation variants, and the case for 13 accepts a tag for each of
     * them.
     */
    private static final int LAYOUT_FRAGMENTCONTENTDETAILS = 13;
    private static final int LAYOUT_FRAGMENTCONTENTLIST = 14;
    private static final int LAYOUT_FRAGMENTCONTENTLISTWITHTOOLBAR = 15;
    private static final int LAYOUT_FRAGMENTCONTENTSLOWRATINGREASONDIALOG = 16;
    private static final int LAYOUT_FRAGMENTCONTENTSRATINGDIALOG = 17;
    private static final int LAYOUT_FRAGMENTCOURSEDETAILS = 18;
    private static final int LAYOUT_FRAGMENTCOURSEDETAILSSELECTMODULE = 19;
    private static final int LAYOUT_FRAGMENTHIDDENTAGDETAILS = 20;
    private static final int LAYOUT_FRAGMENTINSTRUCTORDETAILS = 21;
    private static final int LAYOUT_FRAGMENTNOTIFICATION = 22;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONCONFIRMDIALOG = 23;
    private static final int LAYOUT_FRAGMENTONBOARDGOAL = 24;
    private static final int LAYOUT_FRAGMENTONBOARDINTERESTS = 25;
    private static final int LAYOUT_FRAGMENTONBOARDPHONENUMBER = 26;
    private static final int LAYOUT_FRAGMENTONBOARDPOSITION = 27;
    private static final int LAYOUT_FRAGMENTONBOARDROLE = 28;
    private static final int LAYOUT_FRAGMENTONBOARDUSERNAME = 29;
    private static final int LAYOUT_FRAGMENTONBOARDYEAROFBIRTH = 30;
    private static final int LAYOUT_FRAGMENTSEARCH = 31;
    private static final int LAYOUT_FRAGMENTSEARCHRESULT = 32;
    private static final int LAYOUT_FRAGMENTSEARCHRESULTTAB = 33;
    private static final int LAYOUT_FRAGMENTUPCOMINGPOPUPDIALOG = 34;
    /**
     * Values 35 through 84 belong to the layout_ layouts. The names starting with programs_ and
     * tab_ take 85 through 90.
     */
    private static final int LAYOUT_LAYOUTBASEDONCONTENTSITEM = 35;
    private static final int LAYOUT_LAYOUTBASEDONYOURTAGS = 36;
    private static final int LAYOUT_LAYOUTCLIPITEM = 37;
    private static final int LAYOUT_LAYOUTCONTENTDETAILSINSTRUCTORCONTENT = 38;
    private static final int LAYOUT_LAYOUTCONTENTDETAILSPORTRAITMODULECONTENTS = 39;
    private static final int LAYOUT_LAYOUTCONTENTDETAILSPORTRAITSIMILAR = 40;
    private static final int LAYOUT_LAYOUTCONTENTDETAILSPORTRAITTOP = 41;
    private static final int LAYOUT_LAYOUTCONTENTLISTITEM = 42;
    private static final int LAYOUT_LAYOUTCOURSEDETAILSBADGE = 43;
    private static final int LAYOUT_LAYOUTCOURSEDETAILSCONTENT = 44;
    private static final int LAYOUT_LAYOUTCOURSEDETAILSTOP = 45;
    /**
     * The case for 46 accepts only a layout-land tag. It has no plain layout/ variant, which sets
     * it apart from value 13.
     */
    private static final int LAYOUT_LAYOUTFULLSCREENPLAYERCONTROLLER = 46;
    private static final int LAYOUT_LAYOUTHOMEBANNER = 47;
    private static final int LAYOUT_LAYOUTHOMEBYPOSITIONCONTENTS = 48;
    private static final int LAYOUT_LAYOUTHOMEBYPOSITIONTAGS = 49;
    private static final int LAYOUT_LAYOUTHOMEINNERBADGE = 50;
    private static final int LAYOUT_LAYOUTHOMEINNERBYPOSITIONCONTENT = 51;
    private static final int LAYOUT_LAYOUTHOMEINNERBYPOSITIONTAG = 52;
    private static final int LAYOUT_LAYOUTHOMEINNERCONTENT = 53;
    private static final int LAYOUT_LAYOUTHOMEINNERJUMBOTRON = 54;
    private static final int LAYOUT_LAYOUTHOMEINNERMEETOUTCOACHES = 55;
    private static final int LAYOUT_LAYOUTHOMEINNERQUESTIONTAG = 56;
    private static final int LAYOUT_LAYOUTHOMEINNERTRAININGPROGRAM = 57;
    private static final int LAYOUT_LAYOUTHOMEJUMBOTRON = 58;
    private static final int LAYOUT_LAYOUTHOMEMEETOURCOACHES = 59;
    private static final int LAYOUT_LAYOUTHOMERECOMMENDATIONS = 60;
    private static final int LAYOUT_LAYOUTHOMETOP5QUESTIONS = 61;
    private static final int LAYOUT_LAYOUTHOMETRAININGPROGRAMSFORYOU = 62;
    private static final int LAYOUT_LAYOUTINSTRUCTORCONTENTITEM = 63;
    private static final int LAYOUT_LAYOUTINSTRUCTORCONTENTSECTION = 64;
    private static final int LAYOUT_LAYOUTINSTRUCTORCOURSEITEM = 65;
    private static final int LAYOUT_LAYOUTINSTRUCTORCOURSESECTION = 66;
    private static final int LAYOUT_LAYOUTINSTRUCTORTAG = 67;
    private static final int LAYOUT_LAYOUTINSTRUCTORTOP = 68;
    private static final int LAYOUT_LAYOUTLOADSTATEFOOTER = 69;
    private static final int LAYOUT_LAYOUTMINIPLAYERCONTROLLER = 70;
    private static final int LAYOUT_LAYOUTNOTIFICATIONITEM = 71;
    private static final int LAYOUT_LAYOUTONBOARDINTEREST = 72;
    private static final int LAYOUT_LAYOUTPROFILEEDITINTEREST = 73;
    private static final int LAYOUT_LAYOUTPROGRAMSCOURSEITEM = 74;
    private static final int LAYOUT_LAYOUTPROGRAMSTOPLAYOUT = 75;
    private static final int LAYOUT_LAYOUTPROGRAMSTRAININGITEM = 76;
    private static final int LAYOUT_LAYOUTSEARCHHISTORYITEM = 77;
    private static final int LAYOUT_LAYOUTSEARCHHISTORYTITLE = 78;
    private static final int LAYOUT_LAYOUTSEARCHKEYWORD = 79;
    private static final int LAYOUT_LAYOUTSEARCHRESULTCONTENT = 80;
    private static final int LAYOUT_LAYOUTSEARCHRESULTCOURSE = 81;
    private static final int LAYOUT_LAYOUTSELECTMODULEITEM = 82;
    private static final int LAYOUT_LAYOUTTAG = 83;
    private static final int LAYOUT_LAYOUTTOOLBAR = 84;
    /**
     * The last six values, 85 through 90, cover the programs_fragment layout and the tab_ layouts.
     */
    private static final int LAYOUT_PROGRAMSFRAGMENT = 85;
    private static final int LAYOUT_TABBYPOSITIONFRAGMENT = 86;
    private static final int LAYOUT_TABHACKFRAGMENT = 87;
    private static final int LAYOUT_TABHOMEFRAGMENT = 88;
    private static final int LAYOUT_TABMYFRAGMENT = 89;
    /**
     * The highest local id, 90, equals the number of entries put into layoutIds. This only holds
     * while the numbering stays dense with no gaps.
     */
    private static final int LAYOUT_TABPROGRAMSFRAGMENT = 90;

    /**
     * Keyed by the R.layout value and valued by a local constant. The capacity of 90 matches the
     * number of puts, so filling it never has to grow the backing arrays. final fixes only the
     * reference; the table's contents stay writable, so any put made after initialization would
     * change what getDataBinder resolves.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(90);

    static {
        // Runs once, when the class is initialized, so the table is complete before any
        // getDataBinder call can read it. SparseIntArray keeps its keys sorted and finds them by
        // binary search, so the order of these puts does not affect lookups. If two puts shared a
        // key, the later value would replace the earlier one and one layout would become
        // unreachable.
        layoutIds.put(R.layout.activity_code_redemption_sheet, LAYOUT_ACTIVITYCODEREDEMPTIONSHEET);
        layoutIds.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
        layoutIds.put(R.layout.activity_hack_beginning, LAYOUT_ACTIVITYHACKBEGINNING);
        layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_onboard, LAYOUT_ACTIVITYONBOARD);
        layoutIds.put(R.layout.activity_popup_catalog, LAYOUT_ACTIVITYPOPUPCATALOG);
        layoutIds.put(R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
        layoutIds.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        layoutIds.put(R.layout.activity_subscriptions, LAYOUT_ACTIVITYSUBSCRIPTIONS);
        layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        layoutIds.put(R.layout.fragment_based_on_contents, LAYOUT_FRAGMENTBASEDONCONTENTS);
        // One entry covers both orientation variants, because the layout and layout-land files
        // share a name and therefore share this key. getDataBinder then tells them apart by the
        // view tag.
        layoutIds.put(R.layout.fragment_content_details, LAYOUT_FRAGMENTCONTENTDETAILS);
        layoutIds.put(R.layout.fragment_content_list, LAYOUT_FRAGMENTCONTENTLIST);
        layoutIds.put(R.layout.fragment_content_list_with_toolbar, LAYOUT_FRAGMENTCONTENTLISTWITHTOOLBAR);
        layoutIds.put(R.layout.fragment_contents_low_rating_reason_dialog, LAYOUT_FRAGMENTCONTENTSLOWRATINGREASONDIALOG);
        layoutIds.put(R.layout.fragment_contents_rating_dialog, LAYOUT_FRAGMENTCONTENTSRATINGDIALOG);
        layoutIds.put(R.layout.fragment_course_details, LAYOUT_FRAGMENTCOURSEDETAILS);
        layoutIds.put(R.layout.fragment_course_details_select_module, LAYOUT_FRAGMENTCOURSEDETAILSSELECTMODULE);
        layoutIds.put(R.layout.fragment_hidden_tag_details, LAYOUT_FRAGMENTHIDDENTAGDETAILS);
        layoutIds.put(R.layout.fragment_instructor_details, LAYOUT_FRAGMENTINSTRUCTORDETAILS);
        layoutIds.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        layoutIds.put(R.layout.fragment_notification_confirm_dialog, LAYOUT_FRAGMENTNOTIFICATIONCONFIRMDIALOG);
        layoutIds.put(R.layout.fragment_onboard_goal, LAYOUT_FRAGMENTONBOARDGOAL);
        layoutIds.put(R.layout.fragment_onboard_interests, LAYOUT_FRAGMENTONBOARDINTERESTS);
        layoutIds.put(R.layout.fragment_onboard_phone_number, LAYOUT_FRAGMENTONBOARDPHONENUMBER);
        layoutIds.put(R.layout.fragment_onboard_position, LAYOUT_FRAGMENTONBOARDPOSITION);
        layoutIds.put(R.layout.fragment_onboard_role, LAYOUT_FRAGMENTONBOARDROLE);
        layoutIds.put(R.layout.fragment_onboard_username, LAYOUT_FRAGMENTONBOARDUSERNAME);
        layoutIds.put(R.layout.fragment_onboard_year_of_birth, LAYOUT_FRAGMENTONBOARDYEAROFBIRTH);
        layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        layoutIds.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
        layoutIds.put(R.layout.fragment_search_result_tab, LAYOUT_FRAGMENTSEARCHRESULTTAB);
        layoutIds.put(R.layout.fragment_upcoming_popup_dialog, LAYOUT_FRAGMENTUPCOMINGPOPUPDIALOG);
        // This entry begins the run of layout_ keys, values 35 to 84. Each of them is an ordinary
        // single-tag case in the switch.
        layoutIds.put(R.layout.layout_based_on_contents_item, LAYOUT_LAYOUTBASEDONCONTENTSITEM);
        layoutIds.put(R.layout.layout_based_on_your_tags, LAYOUT_LAYOUTBASEDONYOURTAGS);
        layoutIds.put(R.layout.layout_clip_item, LAYOUT_LAYOUTCLIPITEM);
        layoutIds.put(R.layout.layout_content_details_instructor_content, LAYOUT_LAYOUTCONTENTDETAILSINSTRUCTORCONTENT);
        layoutIds.put(R.layout.layout_content_details_portrait_module_contents, LAYOUT_LAYOUTCONTENTDETAILSPORTRAITMODULECONTENTS);
        layoutIds.put(R.layout.layout_content_details_portrait_similar, LAYOUT_LAYOUTCONTENTDETAILSPORTRAITSIMILAR);
        layoutIds.put(R.layout.layout_content_details_portrait_top, LAYOUT_LAYOUTCONTENTDETAILSPORTRAITTOP);
        layoutIds.put(R.layout.layout_content_list_item, LAYOUT_LAYOUTCONTENTLISTITEM);
        layoutIds.put(R.layout.layout_course_details_badge, LAYOUT_LAYOUTCOURSEDETAILSBADGE);
        layoutIds.put(R.layout.layout_course_details_content, LAYOUT_LAYOUTCOURSEDETAILSCONTENT);
        layoutIds.put(R.layout.layout_course_details_top, LAYOUT_LAYOUTCOURSEDETAILSTOP);
        // Registered like every other entry, but its switch case accepts only a layout-land tag. A
        // root view whose tag begins with layout/ is therefore rejected even though the key
        // resolves.
        layoutIds.put(R.layout.layout_full_screen_player_controller, LAYOUT_LAYOUTFULLSCREENPLAYERCONTROLLER);
        layoutIds.put(R.layout.layout_home_banner, LAYOUT_LAYOUTHOMEBANNER);
        layoutIds.put(R.layout.layout_home_by_position_contents, LAYOUT_LAYOUTHOMEBYPOSITIONCONTENTS);
        layoutIds.put(R.layout.layout_home_by_position_tags, LAYOUT_LAYOUTHOMEBYPOSITIONTAGS);
        layoutIds.put(R.layout.layout_home_inner_badge, LAYOUT_LAYOUTHOMEINNERBADGE);
        layoutIds.put(R.layout.layout_home_inner_by_position_content, LAYOUT_LAYOUTHOMEINNERBYPOSITIONCONTENT);
        layoutIds.put(R.layout.layout_home_inner_by_position_tag, LAYOUT_LAYOUTHOMEINNERBYPOSITIONTAG);
        layoutIds.put(R.layout.layout_home_inner_content, LAYOUT_LAYOUTHOMEINNERCONTENT);
        layoutIds.put(R.layout.layout_home_inner_jumbotron, LAYOUT_LAYOUTHOMEINNERJUMBOTRON);
        layoutIds.put(R.layout.layout_home_inner_meet_out_coaches, LAYOUT_LAYOUTHOMEINNERMEETOUTCOACHES);
        layoutIds.put(R.layout.layout_home_inner_question_tag, LAYOUT_LAYOUTHOMEINNERQUESTIONTAG);
        layoutIds.put(R.layout.layout_home_inner_training_program, LAYOUT_LAYOUTHOMEINNERTRAININGPROGRAM);
        layoutIds.put(R.layout.layout_home_jumbotron, LAYOUT_LAYOUTHOMEJUMBOTRON);
        layoutIds.put(R.layout.layout_home_meet_our_coaches, LAYOUT_LAYOUTHOMEMEETOURCOACHES);
        layoutIds.put(R.layout.layout_home_recommendations, LAYOUT_LAYOUTHOMERECOMMENDATIONS);
        layoutIds.put(R.layout.layout_home_top_5_questions, LAYOUT_LAYOUTHOMETOP5QUESTIONS);
        layoutIds.put(R.layout.layout_home_training_programs_for_you, LAYOUT_LAYOUTHOMETRAININGPROGRAMSFORYOU);
        layoutIds.put(R.layout.layout_instructor_content_item, LAYOUT_LAYOUTINSTRUCTORCONTENTITEM);
        layoutIds.put(R.layout.layout_instructor_content_section, LAYOUT_LAYOUTINSTRUCTORCONTENTSECTION);
        layoutIds.put(R.layout.layout_instructor_course_item, LAYOUT_LAYOUTINSTRUCTORCOURSEITEM);
        layoutIds.put(R.layout.layout_instructor_course_section, LAYOUT_LAYOUTINSTRUCTORCOURSESECTION);
        layoutIds.put(R.layout.layout_instructor_tag, LAYOUT_LAYOUTINSTRUCTORTAG);
        layoutIds.put(R.layout.layout_instructor_top, LAYOUT_LAYOUTINSTRUCTORTOP);
        layoutIds.put(R.layout.layout_load_state_footer, LAYOUT_LAYOUTLOADSTATEFOOTER);
        layoutIds.put(R.layout.layout_mini_player_controller, LAYOUT_LAYOUTMINIPLAYERCONTROLLER);
        layoutIds.put(R.layout.layout_notification_item, LAYOUT_LAYOUTNOTIFICATIONITEM);
        layoutIds.put(R.layout.layout_onboard_interest, LAYOUT_LAYOUTONBOARDINTEREST);
        layoutIds.put(R.layout.layout_profile_edit_interest, LAYOUT_LAYOUTPROFILEEDITINTEREST);
        layoutIds.put(R.layout.layout_programs_course_item, LAYOUT_LAYOUTPROGRAMSCOURSEITEM);
        layoutIds.put(R.layout.layout_programs_top_layout, LAYOUT_LAYOUTPROGRAMSTOPLAYOUT);
        layoutIds.put(R.layout.layout_programs_training_item, LAYOUT_LAYOUTPROGRAMSTRAININGITEM);
        layoutIds.put(R.layout.layout_search_history_item, LAYOUT_LAYOUTSEARCHHISTORYITEM);
        layoutIds.put(R.layout.layout_search_history_title, LAYOUT_LAYOUTSEARCHHISTORYTITLE);
        layoutIds.put(R.layout.layout_search_keyword, LAYOUT_LAYOUTSEARCHKEYWORD);
        layoutIds.put(R.layout.layout_search_result_content, LAYOUT_LAYOUTSEARCHRESULTCONTENT);
        layoutIds.put(R.layout.layout_search_result_course, LAYOUT_LAYOUTSEARCHRESULTCOURSE);
        layoutIds.put(R.layout.layout_select_module_item, LAYOUT_LAYOUTSELECTMODULEITEM);
        layoutIds.put(R.layout.layout_tag, LAYOUT_LAYOUTTAG);
        layoutIds.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        layoutIds.put(R.layout.programs_fragment, LAYOUT_PROGRAMSFRAGMENT);
        layoutIds.put(R.layout.tab_by_position_fragment, LAYOUT_TABBYPOSITIONFRAGMENT);
        layoutIds.put(R.layout.tab_hack_fragment, LAYOUT_TABHACKFRAGMENT);
        layoutIds.put(R.layout.tab_home_fragment, LAYOUT_TABHOMEFRAGMENT);
        layoutIds.put(R.layout.tab_my_fragment, LAYOUT_TABMYFRAGMENT);
        // This last put brings the table to 90 entries. Each constant from 1 to 90 is now a value
        // exactly once, which is what the switch in getDataBinder expects.
        layoutIds.put(R.layout.tab_programs_fragment, LAYOUT_TABPROGRAMSFRAGMENT);
    }

    /**
     * Builds a fresh one-element list on every call, holding a new base-adapters mapper instance.
     * The capacity of 1 matches that single add. Neither the list nor the mapper is cached, so two
     * calls return distinct objects.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolution takes two steps: the key becomes a local id through layoutIds, then the switch
     * picks a binding by comparing the view tag. A missing tag throws RuntimeException. A tag that
     * doesn't match the layout throws IllegalArgumentException. A key that isn't in the table
     * returns null without touching the view. component is not passed to any binding constructor
     * here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, the key for activity_main gives 5 and leads to case LAYOUT_ACTIVITYMAIN. A
        // key that was never put gives SparseIntArray's default of 0 and skips straight to the
        // final return.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Every stored value lies between 1 and 90, so this test is true exactly when the key was
        // put into the table.
        if(localizedLayoutId > 0) {
            // Read once and reused by every comparison in the chosen case. The tag may be any
            // Object; nothing here requires it to be a String.
            final Object tag = view.getTag();
            // Checked before the switch so that an untagged view fails the same way for every
            // known layout. Without it, the constant-first equals would return false and the case
            // would throw its invalid-tag message with "Received: null" instead.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // All 90 constants have a case, and every case ends in either return or throw. Once
            // this switch is entered, control never reaches the return null below. There is no
            // default branch.
            switch(localizedLayoutId) {
                // Every case follows the same pattern: compare the exact tag text, with the string
                // literal first so a non-String tag just compares unequal, then construct the
                // binding from the view or throw. Here local id 1 accepts only
                // layout/activity_code_redemption_sheet_0.
                case  LAYOUT_ACTIVITYCODEREDEMPTIONSHEET: {
                    if("layout/activity_code_redemption_sheet_0".equals(tag)) {
                        return new RedeemCodeBinding(view);
                    }
                    // The message is built by string concatenation, so a non-String tag shows
                    // through its toString. For example, an activity_empty root passed with this
                    // layout's key would report "Received: layout/activity_empty_0".
                    throw new IllegalArgumentException("The tag for activity_code_redemption_sheet is invalid. Received: " + tag);
                }
                // Local id 2. The binding class name does not echo the layout name. This case is
                // where the pairing is made, so renaming either side means editing here.
                case  LAYOUT_ACTIVITYEMPTY: {
                    if("layout/activity_empty_0".equals(tag)) {
                        return new RootLayoutBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
                }
                // Local id 3. A tag naming any other layout, even one whose key is also in the
                // table, falls through to the throw below.
                case  LAYOUT_ACTIVITYHACKBEGINNING: {
                    if("layout/activity_hack_beginning_0".equals(tag)) {
                        return new ViewPagerScreenBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hack_beginning is invalid. Received: " + tag);
                }
                // Local id 4. The match is exact and case-sensitive, so a tag with different
                // letter case or an extra suffix is rejected.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // Trace: the activity_main key gives 5, a tag equal to layout/activity_main_0
                // returns a new MainBinding, and any other non-null tag throws
                // IllegalArgumentException.
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONBOARD: {
                    if("layout/activity_onboard_0".equals(tag)) {
                        return new OnboardingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
                }
                // Local id 7. As in every single-tag case, only the layout/ prefix is accepted
                // here; a layout-land/ tag for the same name would throw.
                case  LAYOUT_ACTIVITYPOPUPCATALOG: {
                    if("layout/activity_popup_catalog_0".equals(tag)) {
                        return new FourCardsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_popup_catalog is invalid. Received: " + tag);
                }
                // Two similarly named classes are in play: ProfileEditBinding2 here for
                // activity_profile_edit, and ProfileBinding for activity_settings in the
                // next-but-one case. Choose by case, not by class name, when changing either.
                case  LAYOUT_ACTIVITYPROFILEEDIT: {
                    if("layout/activity_profile_edit_0".equals(tag)) {
                        return new ProfileEditBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if("layout/activity_settings_0".equals(tag)) {
                        return new ProfileBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSUBSCRIPTIONS: {
                    if("layout/activity_subscriptions_0".equals(tag)) {
                        return new SubscriptionPlansBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_subscriptions is invalid. Received: " + tag);
                }
                // One of several cases that return a class whose name ends in Impl. The switch
                // treats these like the rest, building them from the view alone.
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if("layout/activity_webview_0".equals(tag)) {
                        return new ToolbarWebViewBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                // Local id 12, the first fragment_ case. It pairs with SwipeListRootBindingImpl,
                // which is different from the SwipeListBinding used by fragment_content_list.
                case  LAYOUT_FRAGMENTBASEDONCONTENTS: {
                    if("layout/fragment_based_on_contents_0".equals(tag)) {
                        return new SwipeListRootBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_based_on_contents is invalid. Received: " + tag);
                }
                // The only case with two accepted tags, so one key can yield two different binding
                // classes depending on which variant file the view came from. Callers get a
                // ViewDataBinding and must not assume either subclass.
                case  LAYOUT_FRAGMENTCONTENTDETAILS: {
                    // The two tag strings differ, so at most one test can pass and swapping the
                    // two ifs would not change the result. Both are tried before the throw.
                    if("layout-land/fragment_content_details_0".equals(tag)) {
                        return new PlayerOnlyBinding(view);
                    }
                    if("layout/fragment_content_details_0".equals(tag)) {
                        return new PreviewPlayerBinding(view);
                    }
                    // Reached when the tag matches neither variant, for example a tag that names
                    // another layout, or a non-String object.
                    throw new IllegalArgumentException("The tag for fragment_content_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTENTLIST: {
                    if("layout/fragment_content_list_0".equals(tag)) {
                        return new SwipeListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_content_list is invalid. Received: " + tag);
                }
                // Local id 15 pairs with ToolbarListBinding. ToolbarListBinding2 belongs to
                // programs_fragment, id 85.
                case  LAYOUT_FRAGMENTCONTENTLISTWITHTOOLBAR: {
                    if("layout/fragment_content_list_with_toolbar_0".equals(tag)) {
                        return new ToolbarListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_content_list_with_toolbar is invalid. Received: " + tag);
                }
                // Local id 16. The layout name and the class name ReportBinding share no words, so
                // only this case links them.
                case  LAYOUT_FRAGMENTCONTENTSLOWRATINGREASONDIALOG: {
                    if("layout/fragment_contents_low_rating_reason_dialog_0".equals(tag)) {
                        return new ReportBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contents_low_rating_reason_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONTENTSRATINGDIALOG: {
                    if("layout/fragment_contents_rating_dialog_0".equals(tag)) {
                        return new RatingPromptBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contents_rating_dialog is invalid. Received: " + tag);
                }
                // Local id 18 pairs with ListProgressBinding. ProgressListBindingImpl, with the
                // same words reversed, belongs to fragment_onboard_interests, id 25.
                case  LAYOUT_FRAGMENTCOURSEDETAILS: {
                    if("layout/fragment_course_details_0".equals(tag)) {
                        return new ListProgressBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_course_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOURSEDETAILSSELECTMODULE: {
                    if("layout/fragment_course_details_select_module_0".equals(tag)) {
                        return new ModulesBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_course_details_select_module is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHIDDENTAGDETAILS: {
                    if("layout/fragment_hidden_tag_details_0".equals(tag)) {
                        return new RecyclerRefreshToolbarBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hidden_tag_details is invalid. Received: " + tag);
                }
                // Local id 21 uses SwipeListBinding2, while fragment_content_list, id 14, uses
                // SwipeListBinding. The two classes are not interchangeable in these cases.
                case  LAYOUT_FRAGMENTINSTRUCTORDETAILS: {
                    if("layout/fragment_instructor_details_0".equals(tag)) {
                        return new SwipeListBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_instructor_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATION: {
                    if("layout/fragment_notification_0".equals(tag)) {
                        return new ListRefreshBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTIFICATIONCONFIRMDIALOG: {
                    if("layout/fragment_notification_confirm_dialog_0".equals(tag)) {
                        return new DoneDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notification_confirm_dialog is invalid. Received: " + tag);
                }
                // Local id 24 returns an Impl class, RadioChoiceBindingImpl, built from the single
                // root view like every other case.
                case  LAYOUT_FRAGMENTONBOARDGOAL: {
                    if("layout/fragment_onboard_goal_0".equals(tag)) {
                        return new RadioChoiceBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboard_goal is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINTERESTS: {
                    if("layout/fragment_onboard_interests_0".equals(tag)) {
                        return new ProgressListBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboard_interests is invalid. Received: " + tag);
                }
                // Local id 26. The tag must match exactly, including the _0 ending; a tag with any
                // other ending throws.
                case  LAYOUT_FRAGMENTONBOARDPHONENUMBER: {
                    if("layout/fragment_onboard_phone_number_0".equals(tag)) {
                        return new PhoneVerificationBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboard_phone_number is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDPOSITION: {
                    if("layout/fragment_onboard_position_0".equals(tag)) {
                        return new PositionSelectBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboard_position is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDROLE: {
                    if("layout/fragment_onboard_role_0".equals(tag)) {
                        return new RoleSelectBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboard_role is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDUSERNAME: {
                    if("layout/fragment_onboard_username_0".equals(tag)) {
                        return new UserNameBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboard_username is invalid. Received: " + tag);
                }
                // Local id 30. The last onboard case; ids 24 through 30 cover the seven
                // fragment_onboard_ layouts in alphabetical order.
                case  LAYOUT_FRAGMENTONBOARDYEAROFBIRTH: {
                    if("layout/fragment_onboard_year_of_birth_0".equals(tag)) {
                        return new YearPickerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboard_year_of_birth is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCH: {
                    if("layout/fragment_search_0".equals(tag)) {
                        return new SearchBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHRESULT: {
                    if("layout/fragment_search_result_0".equals(tag)) {
                        return new RefreshListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
                }
                // Local id 33. fragment_search_result, id 32, and fragment_search_result_tab
                // differ only by the _tab part, which the exact comparison keeps apart.
                case  LAYOUT_FRAGMENTSEARCHRESULTTAB: {
                    if("layout/fragment_search_result_tab_0".equals(tag)) {
                        return new TabPagerFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_result_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTUPCOMINGPOPUPDIALOG: {
                    if("layout/fragment_upcoming_popup_dialog_0".equals(tag)) {
                        return new ConfirmDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_upcoming_popup_dialog is invalid. Received: " + tag);
                }
                // Local id 35, the first layout_ case. From here to id 84 every case accepts a
                // single layout/ tag, except id 46.
                case  LAYOUT_LAYOUTBASEDONCONTENTSITEM: {
                    if("layout/layout_based_on_contents_item_0".equals(tag)) {
                        return new VideoThumbnailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_based_on_contents_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBASEDONYOURTAGS: {
                    if("layout/layout_based_on_your_tags_0".equals(tag)) {
                        return new TagsListBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_based_on_your_tags is invalid. Received: " + tag);
                }
                // Four classes named after a video player map to four different layouts:
                // VideoPlayerBindingImpl here (id 37), VideoPlayerBinding3 for id 46,
                // VideoPlayerBinding for id 54 and VideoPlayerBinding2 for id 70.
                case  LAYOUT_LAYOUTCLIPITEM: {
                    if("layout/layout_clip_item_0".equals(tag)) {
                        return new VideoPlayerBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_clip_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCONTENTDETAILSINSTRUCTORCONTENT: {
                    if("layout/layout_content_details_instructor_content_0".equals(tag)) {
                        return new TwoTextBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_content_details_instructor_content is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCONTENTDETAILSPORTRAITMODULECONTENTS: {
                    if("layout/layout_content_details_portrait_module_contents_0".equals(tag)) {
                        return new CourseCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_content_details_portrait_module_contents is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCONTENTDETAILSPORTRAITSIMILAR: {
                    if("layout/layout_content_details_portrait_similar_0".equals(tag)) {
                        return new CompactVideoCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_content_details_portrait_similar is invalid. Received: " + tag);
                }
                // Local id 41. ContentDetailBinding here, ContentDetailBindingImpl for id 65 and
                // ContentDetailsBinding for id 80 are three separate classes.
                case  LAYOUT_LAYOUTCONTENTDETAILSPORTRAITTOP: {
                    if("layout/layout_content_details_portrait_top_0".equals(tag)) {
                        return new ContentDetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_content_details_portrait_top is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCONTENTLISTITEM: {
                    if("layout/layout_content_list_item_0".equals(tag)) {
                        return new CourseItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_content_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOURSEDETAILSBADGE: {
                    if("layout/layout_course_details_badge_0".equals(tag)) {
                        return new TextOnlyBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_course_details_badge is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOURSEDETAILSCONTENT: {
                    if("layout/layout_course_details_content_0".equals(tag)) {
                        return new VideoItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_course_details_content is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCOURSEDETAILSTOP: {
                    if("layout/layout_course_details_top_0".equals(tag)) {
                        return new CourseDetailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_course_details_top is invalid. Received: " + tag);
                }
                // Local id 46 accepts only the layout-land form. Unlike id 13, no plain layout/
                // tag is tested, so a view with such a tag reaches the throw.
                case  LAYOUT_LAYOUTFULLSCREENPLAYERCONTROLLER: {
                    if("layout-land/layout_full_screen_player_controller_0".equals(tag)) {
                        return new VideoPlayerBinding3(view);
                    }
                    // The message names the layout but not the orientation, so a rejected layout/
                    // tag shows up here only through the received tag text.
                    throw new IllegalArgumentException("The tag for layout_full_screen_player_controller is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEBANNER: {
                    if("layout/layout_home_banner_0".equals(tag)) {
                        return new BannerCardItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEBYPOSITIONCONTENTS: {
                    if("layout/layout_home_by_position_contents_0".equals(tag)) {
                        return new PositionInterestsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_by_position_contents is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEBYPOSITIONTAGS: {
                    if("layout/layout_home_by_position_tags_0".equals(tag)) {
                        return new FilterBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_by_position_tags is invalid. Received: " + tag);
                }
                // Local id 50 uses SingleTextBinding2. SingleTextBinding belongs to
                // layout_select_module_item, id 82.
                case  LAYOUT_LAYOUTHOMEINNERBADGE: {
                    if("layout/layout_home_inner_badge_0".equals(tag)) {
                        return new SingleTextBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_inner_badge is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEINNERBYPOSITIONCONTENT: {
                    if("layout/layout_home_inner_by_position_content_0".equals(tag)) {
                        return new CardItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_inner_by_position_content is invalid. Received: " + tag);
                }
                // Local id 52 returns a class named after its layout. It is resolved through the
                // same tag comparison as the others.
                case  LAYOUT_LAYOUTHOMEINNERBYPOSITIONTAG: {
                    if("layout/layout_home_inner_by_position_tag_0".equals(tag)) {
                        return new LayoutHomeInnerByPositionTagBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_inner_by_position_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEINNERCONTENT: {
                    if("layout/layout_home_inner_content_0".equals(tag)) {
                        return new VideoCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_inner_content is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEINNERJUMBOTRON: {
                    if("layout/layout_home_inner_jumbotron_0".equals(tag)) {
                        return new VideoPlayerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_inner_jumbotron is invalid. Received: " + tag);
                }
                // Local id 55. The tag string must copy the layout name exactly, including "out"
                // where the id 59 layout has "our"; the two tags are not interchangeable.
                case  LAYOUT_LAYOUTHOMEINNERMEETOUTCOACHES: {
                    if("layout/layout_home_inner_meet_out_coaches_0".equals(tag)) {
                        return new InstructorProfileBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_inner_meet_out_coaches is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEINNERQUESTIONTAG: {
                    if("layout/layout_home_inner_question_tag_0".equals(tag)) {
                        return new QuestionTagBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_inner_question_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEINNERTRAININGPROGRAM: {
                    if("layout/layout_home_inner_training_program_0".equals(tag)) {
                        return new LessonCardBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_inner_training_program is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEJUMBOTRON: {
                    if("layout/layout_home_jumbotron_0".equals(tag)) {
                        return new PagerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_jumbotron is invalid. Received: " + tag);
                }
                // Ids 59, 60 and 62 use SectionBinding, SectionBinding2 and SectionBinding3 for
                // three different home layouts. The digits don't follow the local id order.
                case  LAYOUT_LAYOUTHOMEMEETOURCOACHES: {
                    if("layout/layout_home_meet_our_coaches_0".equals(tag)) {
                        return new SectionBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_meet_our_coaches is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMERECOMMENDATIONS: {
                    if("layout/layout_home_recommendations_0".equals(tag)) {
                        return new SectionBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_recommendations is invalid. Received: " + tag);
                }
                // Local id 61. The digit in the layout name is part of the exact tag text
                // layout/layout_home_top_5_questions_0.
                case  LAYOUT_LAYOUTHOMETOP5QUESTIONS: {
                    if("layout/layout_home_top_5_questions_0".equals(tag)) {
                        return new QuestionSectionBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_top_5_questions is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMETRAININGPROGRAMSFORYOU: {
                    if("layout/layout_home_training_programs_for_you_0".equals(tag)) {
                        return new SectionBinding3(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_training_programs_for_you is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINSTRUCTORCONTENTITEM: {
                    if("layout/layout_instructor_content_item_0".equals(tag)) {
                        return new LessonItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_instructor_content_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINSTRUCTORCONTENTSECTION: {
                    if("layout/layout_instructor_content_section_0".equals(tag)) {
                        return new SectionTitleBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_instructor_content_section is invalid. Received: " + tag);
                }
                // Local id 65 returns ContentDetailBindingImpl, not the ContentDetailBinding used
                // for id 41.
                case  LAYOUT_LAYOUTINSTRUCTORCOURSEITEM: {
                    if("layout/layout_instructor_course_item_0".equals(tag)) {
                        return new ContentDetailBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_instructor_course_item is invalid. Received: " + tag);
                }
                // Local id 66 returns a class named after its layout, like ids 52 and 79.
                case  LAYOUT_LAYOUTINSTRUCTORCOURSESECTION: {
                    if("layout/layout_instructor_course_section_0".equals(tag)) {
                        return new LayoutInstructorCourseSectionBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_instructor_course_section is invalid. Received: " + tag);
                }
                // Local id 67 uses TagBinding. layout_tag, id 83, uses TagBinding2.
                case  LAYOUT_LAYOUTINSTRUCTORTAG: {
                    if("layout/layout_instructor_tag_0".equals(tag)) {
                        return new TagBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_instructor_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINSTRUCTORTOP: {
                    if("layout/layout_instructor_top_0".equals(tag)) {
                        return new InstructorInfoBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_instructor_top is invalid. Received: " + tag);
                }
                // Local id 69. Like every case, it throws rather than returning null when the tag
                // is wrong, so a caller only sees null for unknown keys.
                case  LAYOUT_LAYOUTLOADSTATEFOOTER: {
                    if("layout/layout_load_state_footer_0".equals(tag)) {
                        return new LoadingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_load_state_footer is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTMINIPLAYERCONTROLLER: {
                    if("layout/layout_mini_player_controller_0".equals(tag)) {
                        return new VideoPlayerBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_mini_player_controller is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTNOTIFICATIONITEM: {
                    if("layout/layout_notification_item_0".equals(tag)) {
                        return new NewsItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_notification_item is invalid. Received: " + tag);
                }
                // Ids 72 and 73 pair two interest layouts with CheckboxItemBinding and
                // CheckboxBinding respectively.
                case  LAYOUT_LAYOUTONBOARDINTEREST: {
                    if("layout/layout_onboard_interest_0".equals(tag)) {
                        return new CheckboxItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_onboard_interest is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPROFILEEDITINTEREST: {
                    if("layout/layout_profile_edit_interest_0".equals(tag)) {
                        return new CheckboxBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_profile_edit_interest is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPROGRAMSCOURSEITEM: {
                    if("layout/layout_programs_course_item_0".equals(tag)) {
                        return new ContentItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_programs_course_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPROGRAMSTOPLAYOUT: {
                    if("layout/layout_programs_top_layout_0".equals(tag)) {
                        return new TrainingsSectionBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_programs_top_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPROGRAMSTRAININGITEM: {
                    if("layout/layout_programs_training_item_0".equals(tag)) {
                        return new CourseCardBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_programs_training_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSEARCHHISTORYITEM: {
                    if("layout/layout_search_history_item_0".equals(tag)) {
                        return new KeywordItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_history_item is invalid. Received: " + tag);
                }
                // Local id 78. RootOnlyBindingImpl is built from the view alone, like every other
                // binding in this switch.
                case  LAYOUT_LAYOUTSEARCHHISTORYTITLE: {
                    if("layout/layout_search_history_title_0".equals(tag)) {
                        return new RootOnlyBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_history_title is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSEARCHKEYWORD: {
                    if("layout/layout_search_keyword_0".equals(tag)) {
                        return new LayoutSearchKeywordBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_keyword is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSEARCHRESULTCONTENT: {
                    if("layout/layout_search_result_content_0".equals(tag)) {
                        return new ContentDetailsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_result_content is invalid. Received: " + tag);
                }
                // Local id 81 pairs with ContentThumbnailBinding. id 35 uses VideoThumbnailBinding
                // instead.
                case  LAYOUT_LAYOUTSEARCHRESULTCOURSE: {
                    if("layout/layout_search_result_course_0".equals(tag)) {
                        return new ContentThumbnailBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_search_result_course is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSELECTMODULEITEM: {
                    if("layout/layout_select_module_item_0".equals(tag)) {
                        return new SingleTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_select_module_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTAG: {
                    if("layout/layout_tag_0".equals(tag)) {
                        return new TagBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOOLBAR: {
                    if("layout/layout_toolbar_0".equals(tag)) {
                        return new ToolbarBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
                // Local id 85, the first entry past the layout_ run. It pairs with
                // ToolbarListBinding2.
                case  LAYOUT_PROGRAMSFRAGMENT: {
                    if("layout/programs_fragment_0".equals(tag)) {
                        return new ToolbarListBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for programs_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TABBYPOSITIONFRAGMENT: {
                    if("layout/tab_by_position_fragment_0".equals(tag)) {
                        return new TagSelectionBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for tab_by_position_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TABHACKFRAGMENT: {
                    if("layout/tab_hack_fragment_0".equals(tag)) {
                        return new MainPagerBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for tab_hack_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TABHOMEFRAGMENT: {
                    if("layout/tab_home_fragment_0".equals(tag)) {
                        return new TabHomeFragmentBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for tab_home_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TABMYFRAGMENT: {
                    if("layout/tab_my_fragment_0".equals(tag)) {
                        return new SettingsTabsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for tab_my_fragment is invalid. Received: " + tag);
                }
                // Local id 90, the last case; with it, every value put into layoutIds is handled.
                case  LAYOUT_TABPROGRAMSFRAGMENT: {
                    if("layout/tab_programs_fragment_0".equals(tag)) {
                        return new SwipeListFragmentBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for tab_programs_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, meaning the key is not in layoutIds. The view and
        // its tag are never inspected on this path, so an untagged view with an unknown key
        // returns null rather than throwing.
        return null;
    }

    /**
     * Handles a layout whose content arrives as several root views. It returns null for an empty
     * array. For a known key it checks only that the first view has a tag. It never constructs a
     * binding, so every path that doesn't throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, which would throw ArrayIndexOutOfBoundsException on an
        // empty array. A null array fails on this line with NullPointerException.
        if(views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the key is not in layoutIds, and the
        // tag check below is skipped.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. Views after index 0 are never examined, so a null
            // tag on any of them passes.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both a known key whose first view is tagged and an unknown key end here with null.
        return null;
    }

    /**
     * Maps a tag string to a layout resource id through LayoutIdLookup.layoutKeyToId. It returns 0 both
     * for a null tag and for a tag with no entry. Android never uses 0 as a resource id, so
     * callers can test the result against 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Tested before the map lookup, so no null key ever reaches layoutKeyToId, whatever map
        // type it is.
        if (tag == null) {
            return 0;
        }
        // The boxed result is null when the tag has no entry in the map.
        Integer tmpVal = LayoutIdLookup.layoutKeyToId.get(tag);
        // The conditional unboxes only after the null test, so a missing entry gives 0 instead of
        // a NullPointerException. A tag that is present returns its stored int unchanged.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * No binding here has a variable that is set by id, so there is no id to name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // localId is never read; the same null comes back for 0, negative and positive ids alike.
        return null;
    }
}
