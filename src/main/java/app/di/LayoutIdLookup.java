package app.di;

import com.meltatix.R;
import com.meltatix.model.ModelUtilsKt;

import java.util.HashMap;

/**
 * Maps layout tag keys to their R.layout ids.
 */
public abstract class LayoutIdLookup  {

    /**
     * The capacity 91 is the exact number of keys put below: 21 putIntEntriesByKey calls of four
     * pairs each make 84, plus 7 single puts. HashMap rounds 91 up to a 128-slot table with a
     * resize threshold of 96 at the default 0.75 load factor. So all entries fit without
     * rehashing, and five more could be added before one happens. Update the number when keys are
     * added or removed. The map is filled only in the static initializer below, and class
     * initialization makes those writes visible to every thread that later reads it. The map
     * itself is a plain mutable HashMap, though, so any later put from outside has no such
     * guarantee. get returns null for an unknown key, and unboxing that null to int throws
     * NullPointerException.
     */
    public static final HashMap<String, Integer> layoutKeyToId = new HashMap<>(91);

    static {
        // The first id comes before the map and pairs with the first key after it, and each later
        // id pairs with the key that follows it. Getting this order wrong stores ids under the
        // wrong keys with no error. A key repeated anywhere in this block silently replaces the
        // earlier value and leaves the map with fewer than 91 entries.
        ModelUtilsKt.putIntEntriesByKey(R.layout.activity_code_redemption_sheet,
            layoutKeyToId,
            "layout/activity_code_redemption_sheet_0",
        R.layout.activity_empty,
            "layout/activity_empty_0",
        R.layout.activity_hack_beginning,
            "layout/activity_hack_beginning_0",
        R.layout.activity_login,
            "layout/activity_login_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.activity_main,
            layoutKeyToId,
            "layout/activity_main_0",
        R.layout.activity_onboard,
            "layout/activity_onboard_0",
        R.layout.activity_popup_catalog,
            "layout/activity_popup_catalog_0",
        R.layout.activity_profile_edit,
            "layout/activity_profile_edit_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.activity_settings,
            layoutKeyToId,
            "layout/activity_settings_0",
        R.layout.activity_subscriptions,
            "layout/activity_subscriptions_0",
        R.layout.activity_webview,
            "layout/activity_webview_0",
        R.layout.fragment_based_on_contents,
            "layout/fragment_based_on_contents_0");
        // The key includes the resource folder name, so a layout with a landscape variant needs
        // one entry per folder. Both keys here map to the same boxed id.
        Integer contentDetailsLayout = R.layout.fragment_content_details;
        layoutKeyToId.put("layout-land/fragment_content_details_0", contentDetailsLayout);
        layoutKeyToId.put("layout/fragment_content_details_0", contentDetailsLayout);
        layoutKeyToId.put("layout/fragment_content_list_0", R.layout.fragment_content_list);
        layoutKeyToId.put("layout/fragment_content_list_with_toolbar_0", R.layout.fragment_content_list_with_toolbar);
        ModelUtilsKt.putIntEntriesByKey(R.layout.fragment_contents_low_rating_reason_dialog,
            layoutKeyToId,
            "layout/fragment_contents_low_rating_reason_dialog_0",
        R.layout.fragment_contents_rating_dialog,
            "layout/fragment_contents_rating_dialog_0",
        R.layout.fragment_course_details,
            "layout/fragment_course_details_0",
        R.layout.fragment_course_details_select_module,
            "layout/fragment_course_details_select_module_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.fragment_hidden_tag_details,
            layoutKeyToId,
            "layout/fragment_hidden_tag_details_0",
        R.layout.fragment_instructor_details,
            "layout/fragment_instructor_details_0",
        R.layout.fragment_notification,
            "layout/fragment_notification_0",
        R.layout.fragment_notification_confirm_dialog,
            "layout/fragment_notification_confirm_dialog_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.fragment_onboard_goal,
            layoutKeyToId,
            "layout/fragment_onboard_goal_0",
        R.layout.fragment_onboard_interests,
            "layout/fragment_onboard_interests_0",
        R.layout.fragment_onboard_phone_number,
            "layout/fragment_onboard_phone_number_0",
        R.layout.fragment_onboard_position,
            "layout/fragment_onboard_position_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.fragment_onboard_role,
            layoutKeyToId,
            "layout/fragment_onboard_role_0",
        R.layout.fragment_onboard_username,
            "layout/fragment_onboard_username_0",
        R.layout.fragment_onboard_year_of_birth,
            "layout/fragment_onboard_year_of_birth_0",
        R.layout.fragment_search,
            "layout/fragment_search_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.fragment_search_result,
            layoutKeyToId,
            "layout/fragment_search_result_0",
        R.layout.fragment_search_result_tab,
            "layout/fragment_search_result_tab_0",
        R.layout.fragment_upcoming_popup_dialog,
            "layout/fragment_upcoming_popup_dialog_0",
        R.layout.layout_based_on_contents_item,
            "layout/layout_based_on_contents_item_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_based_on_your_tags,
            layoutKeyToId,
            "layout/layout_based_on_your_tags_0",
        R.layout.layout_clip_item,
            "layout/layout_clip_item_0",
        R.layout.layout_content_details_instructor_content,
            "layout/layout_content_details_instructor_content_0",
        R.layout.layout_content_details_portrait_module_contents,
            "layout/layout_content_details_portrait_module_contents_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_content_details_portrait_similar,
            layoutKeyToId,
            "layout/layout_content_details_portrait_similar_0",
        R.layout.layout_content_details_portrait_top,
            "layout/layout_content_details_portrait_top_0",
        R.layout.layout_content_list_item,
            "layout/layout_content_list_item_0",
        R.layout.layout_course_details_badge,
            "layout/layout_course_details_badge_0");
        // layout_full_screen_player_controller is registered only under its layout-land key, so a
        // lookup with a layout/ key for it returns null.
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_course_details_content,
            layoutKeyToId,
            "layout/layout_course_details_content_0",
        R.layout.layout_course_details_top,
            "layout/layout_course_details_top_0",
        R.layout.layout_full_screen_player_controller,
            "layout-land/layout_full_screen_player_controller_0",
        R.layout.layout_home_banner,
            "layout/layout_home_banner_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_home_by_position_contents,
            layoutKeyToId,
            "layout/layout_home_by_position_contents_0",
        R.layout.layout_home_by_position_tags,
            "layout/layout_home_by_position_tags_0",
        R.layout.layout_home_inner_badge,
            "layout/layout_home_inner_badge_0",
        R.layout.layout_home_inner_by_position_content,
            "layout/layout_home_inner_by_position_content_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_home_inner_by_position_tag,
            layoutKeyToId,
            "layout/layout_home_inner_by_position_tag_0",
        R.layout.layout_home_inner_content,
            "layout/layout_home_inner_content_0",
        R.layout.layout_home_inner_jumbotron,
            "layout/layout_home_inner_jumbotron_0",
        R.layout.layout_home_inner_meet_out_coaches,
            "layout/layout_home_inner_meet_out_coaches_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_home_inner_question_tag,
            layoutKeyToId,
            "layout/layout_home_inner_question_tag_0",
        R.layout.layout_home_inner_training_program,
            "layout/layout_home_inner_training_program_0",
        R.layout.layout_home_jumbotron,
            "layout/layout_home_jumbotron_0",
        R.layout.layout_home_meet_our_coaches,
            "layout/layout_home_meet_our_coaches_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_home_recommendations,
            layoutKeyToId,
            "layout/layout_home_recommendations_0",
        R.layout.layout_home_top_5_questions,
            "layout/layout_home_top_5_questions_0",
        R.layout.layout_home_training_programs_for_you,
            "layout/layout_home_training_programs_for_you_0",
        R.layout.layout_instructor_content_item,
            "layout/layout_instructor_content_item_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_instructor_content_section,
            layoutKeyToId,
            "layout/layout_instructor_content_section_0",
        R.layout.layout_instructor_course_item,
            "layout/layout_instructor_course_item_0",
        R.layout.layout_instructor_course_section,
            "layout/layout_instructor_course_section_0",
        R.layout.layout_instructor_tag,
            "layout/layout_instructor_tag_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_instructor_top,
            layoutKeyToId,
            "layout/layout_instructor_top_0",
        R.layout.layout_load_state_footer,
            "layout/layout_load_state_footer_0",
        R.layout.layout_mini_player_controller,
            "layout/layout_mini_player_controller_0",
        R.layout.layout_notification_item,
            "layout/layout_notification_item_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_onboard_interest,
            layoutKeyToId,
            "layout/layout_onboard_interest_0",
        R.layout.layout_profile_edit_interest,
            "layout/layout_profile_edit_interest_0",
        R.layout.layout_programs_course_item,
            "layout/layout_programs_course_item_0",
        R.layout.layout_programs_top_layout,
            "layout/layout_programs_top_layout_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_programs_training_item,
            layoutKeyToId,
            "layout/layout_programs_training_item_0",
        R.layout.layout_search_history_item,
            "layout/layout_search_history_item_0",
        R.layout.layout_search_history_title,
            "layout/layout_search_history_title_0",
        R.layout.layout_search_keyword,
            "layout/layout_search_keyword_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_search_result_content,
            layoutKeyToId,
            "layout/layout_search_result_content_0",
        R.layout.layout_search_result_course,
            "layout/layout_search_result_course_0",
        R.layout.layout_select_module_item,
            "layout/layout_select_module_item_0",
        R.layout.layout_tag,
            "layout/layout_tag_0");
        ModelUtilsKt.putIntEntriesByKey(R.layout.layout_toolbar,
            layoutKeyToId,
            "layout/layout_toolbar_0",
        R.layout.programs_fragment,
            "layout/programs_fragment_0",
        R.layout.tab_by_position_fragment,
            "layout/tab_by_position_fragment_0",
        R.layout.tab_hack_fragment,
            "layout/tab_hack_fragment_0");
        // These tail entries sit outside the four-pair calls but still count toward the 91 in the
        // capacity.
        layoutKeyToId.put("layout/tab_home_fragment_0", R.layout.tab_home_fragment);
        layoutKeyToId.put("layout/tab_my_fragment_0", R.layout.tab_my_fragment);
        layoutKeyToId.put("layout/tab_programs_fragment_0", R.layout.tab_programs_fragment);
    }
}
