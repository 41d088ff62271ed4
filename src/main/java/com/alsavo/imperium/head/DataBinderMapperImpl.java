/*
 * Turns Android layout resource ids and root-view tags into binding objects for fifty layouts, and
 * turns numeric binding-variable ids back into their names. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 50.
 * getDataBinder switches on that number, checks the root view's tag against the one string
 * expected for that layout, and constructs the matching binding class. getLayoutId runs the other
 * way, from a tag string to a resource id, through InnerLayoutIdLookup, while convertBrIdToString
 * reads InnerBrLookup. All tables are static and filled once in static initializers, so every
 * instance shares them and only reads them afterwards.
 */
package com.alsavo.imperium.head;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavo.imperium.head.databinding.ActivityMainBindingImpl;
import com.alsavo.imperium.head.databinding.AddPhotoItemBindingImpl;
import com.alsavo.imperium.head.databinding.AnswerCreationItemBindingImpl;
import com.alsavo.imperium.head.databinding.AnswerItemBindingImpl;
import com.alsavo.imperium.head.databinding.AnswerItemDeprBindingImpl;
import com.alsavo.imperium.head.databinding.AvailableAnswerCreationItemBindingImpl;
import com.alsavo.imperium.head.databinding.AvailableAnswerItemBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentAnswerListBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentFileCreationBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentFileListBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentGroupedStatisticListBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentHomeBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentInviteCreationBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentInviteListBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentLastKnownLocationBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentLogInBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentPlaceDetailBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentPlacesBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentProfileBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentQuestionCreationCheckboxBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentQuestionCreationRadioBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentQuestionCreationRatingBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentQuestionDetailBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentQuestionListBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentRegisterBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentSettingsBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentSplashBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentStatisticListBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentSurveyCreationBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentSurveyListBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentSurveyTabBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentTeamCreationBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentTeamListBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentTrackingListBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentTrackingMapDetailBindingImpl;
import com.alsavo.imperium.head.databinding.FragmentVisitListBindingImpl;
import com.alsavo.imperium.head.databinding.GroupedStatisticItemBindingImpl;
import com.alsavo.imperium.head.databinding.InviteItemBindingImpl;
import com.alsavo.imperium.head.databinding.LabelItemBindingImpl;
import com.alsavo.imperium.head.databinding.ManagerHorizontalItemBindingImpl;
import com.alsavo.imperium.head.databinding.PhotoItemBindingImpl;
import com.alsavo.imperium.head.databinding.PlaceFileItemBindingImpl;
import com.alsavo.imperium.head.databinding.PlaceItemBindingImpl;
import com.alsavo.imperium.head.databinding.QuestionItemBindingImpl;
import com.alsavo.imperium.head.databinding.StatisticItemBindingImpl;
import com.alsavo.imperium.head.databinding.SurveyItem2BindingImpl;
import com.alsavo.imperium.head.databinding.TeamItemBindingImpl;
import com.alsavo.imperium.head.databinding.TrackingItemBindingImpl;
import com.alsavo.imperium.head.databinding.VisitItemBindingImpl;
import com.alsavo.imperium.head.databinding.VisitorItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so separate instances behave identically and all read the same static
 * tables. The layout set has to be kept consistent in four places: the LAYOUT_ constants, the puts
 * into INTERNAL_LAYOUT_ID_LOOKUP, the switch cases in getDataBinder and the entries in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of these layouts", so no layout may ever be given 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The numbers run consecutively in alphabetical order of layout name. Each one must be distinct,
   * because two equal constants used as case labels in the same switch would not compile.
   */
  private static final int LAYOUT_ADDPHOTOITEM = 2;

  private static final int LAYOUT_ANSWERCREATIONITEM = 3;

  private static final int LAYOUT_ANSWERITEM = 4;

  private static final int LAYOUT_ANSWERITEMDEPR = 5;

  private static final int LAYOUT_AVAILABLEANSWERCREATIONITEM = 6;

  private static final int LAYOUT_AVAILABLEANSWERITEM = 7;

  private static final int LAYOUT_FRAGMENTANSWERLIST = 8;

  private static final int LAYOUT_FRAGMENTFILECREATION = 9;

  private static final int LAYOUT_FRAGMENTFILELIST = 10;

  private static final int LAYOUT_FRAGMENTGROUPEDSTATISTICLIST = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTINVITECREATION = 13;

  private static final int LAYOUT_FRAGMENTINVITELIST = 14;

  private static final int LAYOUT_FRAGMENTLASTKNOWNLOCATION = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTPLACEDETAIL = 17;

  private static final int LAYOUT_FRAGMENTPLACES = 18;

  private static final int LAYOUT_FRAGMENTPROFILE = 19;

  private static final int LAYOUT_FRAGMENTQUESTIONCREATIONCHECKBOX = 20;

  private static final int LAYOUT_FRAGMENTQUESTIONCREATIONRADIO = 21;

  private static final int LAYOUT_FRAGMENTQUESTIONCREATIONRATING = 22;

  private static final int LAYOUT_FRAGMENTQUESTIONDETAIL = 23;

  private static final int LAYOUT_FRAGMENTQUESTIONLIST = 24;

  private static final int LAYOUT_FRAGMENTREGISTER = 25;

  private static final int LAYOUT_FRAGMENTSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTSPLASH = 27;

  private static final int LAYOUT_FRAGMENTSTATISTICLIST = 28;

  private static final int LAYOUT_FRAGMENTSURVEYCREATION = 29;

  private static final int LAYOUT_FRAGMENTSURVEYLIST = 30;

  private static final int LAYOUT_FRAGMENTSURVEYTAB = 31;

  private static final int LAYOUT_FRAGMENTTEAMCREATION = 32;

  private static final int LAYOUT_FRAGMENTTEAMLIST = 33;

  private static final int LAYOUT_FRAGMENTTRACKINGLIST = 34;

  private static final int LAYOUT_FRAGMENTTRACKINGMAPDETAIL = 35;

  private static final int LAYOUT_FRAGMENTVISITLIST = 36;

  private static final int LAYOUT_GROUPEDSTATISTICITEM = 37;

  private static final int LAYOUT_INVITEITEM = 38;

  private static final int LAYOUT_LABELITEM = 39;

  private static final int LAYOUT_MANAGERHORIZONTALITEM = 40;

  private static final int LAYOUT_PHOTOITEM = 41;

  private static final int LAYOUT_PLACEFILEITEM = 42;

  private static final int LAYOUT_PLACEITEM = 43;

  private static final int LAYOUT_QUESTIONITEM = 44;

  private static final int LAYOUT_STATISTICITEM = 45;

  private static final int LAYOUT_SURVEYITEM2 = 46;

  private static final int LAYOUT_TEAMITEM = 47;

  private static final int LAYOUT_TRACKINGITEM = 48;

  private static final int LAYOUT_VISITITEM = 49;

  /**
   * 50 is the highest number and equals the count of layouts. A new layout needs the next free
   * number here, plus a matching put, switch case and tag entry further down.
   */
  private static final int LAYOUT_VISITORITEM = 50;

  /**
   * Keyed by R.layout resource id, with the internal number as the value. The capacity of 50
   * matches the fifty puts below, so filling the table does not need to grow it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Put order does not affect lookups, because SparseIntArray keeps its keys sorted and finds
    // them by binary search. Only the pairing of each resource id with its own constant matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.add_photo_item, LAYOUT_ADDPHOTOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.answer_creation_item, LAYOUT_ANSWERCREATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.answer_item, LAYOUT_ANSWERITEM);
        // answer_item_depr is a separate layout with its own constant 5 and its own binding class,
        // even though its name shares a prefix with answer_item at 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.answer_item_depr, LAYOUT_ANSWERITEMDEPR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.available_answer_creation_item, LAYOUT_AVAILABLEANSWERCREATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.available_answer_item, LAYOUT_AVAILABLEANSWERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_answer_list, LAYOUT_FRAGMENTANSWERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_file_creation, LAYOUT_FRAGMENTFILECREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_file_list, LAYOUT_FRAGMENTFILELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_grouped_statistic_list, LAYOUT_FRAGMENTGROUPEDSTATISTICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_invite_creation, LAYOUT_FRAGMENTINVITECREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_invite_list, LAYOUT_FRAGMENTINVITELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_last_known_location, LAYOUT_FRAGMENTLASTKNOWNLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_log_in, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_place_detail, LAYOUT_FRAGMENTPLACEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_places, LAYOUT_FRAGMENTPLACES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_question_creation_checkbox, LAYOUT_FRAGMENTQUESTIONCREATIONCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_question_creation_radio, LAYOUT_FRAGMENTQUESTIONCREATIONRADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_question_creation_rating, LAYOUT_FRAGMENTQUESTIONCREATIONRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_question_detail, LAYOUT_FRAGMENTQUESTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_question_list, LAYOUT_FRAGMENTQUESTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_statistic_list, LAYOUT_FRAGMENTSTATISTICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_survey_creation, LAYOUT_FRAGMENTSURVEYCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_survey_list, LAYOUT_FRAGMENTSURVEYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_survey_tab, LAYOUT_FRAGMENTSURVEYTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_team_creation, LAYOUT_FRAGMENTTEAMCREATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_team_list, LAYOUT_FRAGMENTTEAMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_tracking_list, LAYOUT_FRAGMENTTRACKINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_tracking_map_detail, LAYOUT_FRAGMENTTRACKINGMAPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.fragment_visit_list, LAYOUT_FRAGMENTVISITLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.grouped_statistic_item, LAYOUT_GROUPEDSTATISTICITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.invite_item, LAYOUT_INVITEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.label_item, LAYOUT_LABELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.manager_horizontal_item, LAYOUT_MANAGERHORIZONTALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.photo_item, LAYOUT_PHOTOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.place_file_item, LAYOUT_PLACEFILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.place_item, LAYOUT_PLACEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.question_item, LAYOUT_QUESTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.statistic_item, LAYOUT_STATISTICITEM);
        // The digit in survey_item2 is part of the resource name, so the constant becomes
        // LAYOUT_SURVEYITEM2 and holds 46.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.survey_item2, LAYOUT_SURVEYITEM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.team_item, LAYOUT_TEAMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.tracking_item, LAYOUT_TRACKINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.visit_item, LAYOUT_VISITITEM);
        // This last put brings the table to fifty entries, covering every constant from 1 to 50
        // exactly once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.alsavo.imperium.head.R.layout.visitor_item, LAYOUT_VISITORITEM);
  }

  /**
   * Builds the binding for a single inflated root view in three steps: translate the resource id,
   * require a tag, then require the exact tag for that layout. It returns null only when layoutId
   * is not in the table. For any of the fifty known layouts it either returns a new binding or
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home yields 12. An id that was never put into the table, such as
    // a layout without bindings, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The guard relies on 0 meaning "absent". Since every stored value lies between 1 and 50, any
    // positive result is guaranteed to be a real entry.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A view from an unrelated layout with no
      // tag therefore falls through to null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException rather than returning
      // null. This lets a caller tell "not one of these layouts" (null) apart from "one of these
      // layouts, but the view carries no tag" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each constant from 1 to 50 and no default. Because the lookup stores
      // only those fifty values, every positive result reaches a case. Each case either returns or
      // throws, so control never falls through into the next case.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_main becomes 1, which lands here. A tag equal to
        // "layout/activity_main_0" builds ActivityMainBindingImpl; any other tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal rather than on the tag. That keeps the comparison
          // valid for a tag of any type: a non-String tag simply compares unequal and reaches the
          // throw, with no ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            // The constructor receives only the component and the root view passed in. Whatever
            // the binding needs beyond those comes from inside ActivityMainBindingImpl.
            return new ActivityMainBindingImpl(component, view);
          }
          // Only the _0 suffix is accepted, so a tag such as "layout/activity_main_1" is rejected
          // here. String concatenation calls toString on the tag, which puts the received value
          // into the message whatever its type.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPHOTOITEM: {
          if ("layout/add_photo_item_0".equals(tag)) {
            return new AddPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERCREATIONITEM: {
          if ("layout/answer_creation_item_0".equals(tag)) {
            return new AnswerCreationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_creation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERITEM: {
          if ("layout/answer_item_0".equals(tag)) {
            return new AnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_item is invalid. Received: " + tag);
        }
        // The tag is "layout/answer_item_depr_0". It is matched as a whole string, so the shorter
        // "layout/answer_item_0" from case 4 cannot satisfy it, and this tag cannot satisfy case
        // 4.
        case  LAYOUT_ANSWERITEMDEPR: {
          if ("layout/answer_item_depr_0".equals(tag)) {
            return new AnswerItemDeprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_item_depr is invalid. Received: " + tag);
        }
        case  LAYOUT_AVAILABLEANSWERCREATIONITEM: {
          if ("layout/available_answer_creation_item_0".equals(tag)) {
            return new AvailableAnswerCreationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for available_answer_creation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AVAILABLEANSWERITEM: {
          if ("layout/available_answer_item_0".equals(tag)) {
            return new AvailableAnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for available_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERLIST: {
          if ("layout/fragment_answer_list_0".equals(tag)) {
            return new FragmentAnswerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILECREATION: {
          if ("layout/fragment_file_creation_0".equals(tag)) {
            return new FragmentFileCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILELIST: {
          if ("layout/fragment_file_list_0".equals(tag)) {
            return new FragmentFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPEDSTATISTICLIST: {
          if ("layout/fragment_grouped_statistic_list_0".equals(tag)) {
            return new FragmentGroupedStatisticListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grouped_statistic_list is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_home gives 12, and tag "layout/fragment_home_0" gives a new
        // FragmentHomeBindingImpl. The tag "layout/fragment_home_1" throws
        // IllegalArgumentException with a message naming fragment_home and showing the received
        // tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITECREATION: {
          if ("layout/fragment_invite_creation_0".equals(tag)) {
            return new FragmentInviteCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITELIST: {
          if ("layout/fragment_invite_list_0".equals(tag)) {
            return new FragmentInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLASTKNOWNLOCATION: {
          if ("layout/fragment_last_known_location_0".equals(tag)) {
            return new FragmentLastKnownLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_last_known_location is invalid. Received: " + tag);
        }
        // The tag keeps the underscores of the resource name fragment_log_in, while the constant
        // LAYOUT_FRAGMENTLOGIN drops them and the class is spelled FragmentLogInBindingImpl. Only
        // the tag string is compared at run time.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_log_in_0".equals(tag)) {
            return new FragmentLogInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEDETAIL: {
          if ("layout/fragment_place_detail_0".equals(tag)) {
            return new FragmentPlaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACES: {
          if ("layout/fragment_places_0".equals(tag)) {
            return new FragmentPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_places is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // This case and the two that follow handle three separate question-creation layouts,
        // numbered 20, 21 and 22. Each has its own tag string and its own binding class, and
        // nothing is shared between them beyond the pattern of check-then-construct.
        case  LAYOUT_FRAGMENTQUESTIONCREATIONCHECKBOX: {
          if ("layout/fragment_question_creation_checkbox_0".equals(tag)) {
            return new FragmentQuestionCreationCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_creation_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONCREATIONRADIO: {
          if ("layout/fragment_question_creation_radio_0".equals(tag)) {
            return new FragmentQuestionCreationRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_creation_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONCREATIONRATING: {
          if ("layout/fragment_question_creation_rating_0".equals(tag)) {
            return new FragmentQuestionCreationRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_creation_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONDETAIL: {
          if ("layout/fragment_question_detail_0".equals(tag)) {
            return new FragmentQuestionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONLIST: {
          if ("layout/fragment_question_list_0".equals(tag)) {
            return new FragmentQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICLIST: {
          if ("layout/fragment_statistic_list_0".equals(tag)) {
            return new FragmentStatisticListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYCREATION: {
          if ("layout/fragment_survey_creation_0".equals(tag)) {
            return new FragmentSurveyCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURVEYLIST: {
          if ("layout/fragment_survey_list_0".equals(tag)) {
            return new FragmentSurveyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_list is invalid. Received: " + tag);
        }
        // The tag "layout/fragment_survey_tab_0" differs from its neighbours only by its middle
        // word. The exact equals check keeps fragment_survey_list, fragment_survey_creation and
        // fragment_survey_tab apart.
        case  LAYOUT_FRAGMENTSURVEYTAB: {
          if ("layout/fragment_survey_tab_0".equals(tag)) {
            return new FragmentSurveyTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMCREATION: {
          if ("layout/fragment_team_creation_0".equals(tag)) {
            return new FragmentTeamCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMLIST: {
          if ("layout/fragment_team_list_0".equals(tag)) {
            return new FragmentTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKINGLIST: {
          if ("layout/fragment_tracking_list_0".equals(tag)) {
            return new FragmentTrackingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKINGMAPDETAIL: {
          if ("layout/fragment_tracking_map_detail_0".equals(tag)) {
            return new FragmentTrackingMapDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracking_map_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISITLIST: {
          if ("layout/fragment_visit_list_0".equals(tag)) {
            return new FragmentVisitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPEDSTATISTICITEM: {
          if ("layout/grouped_statistic_item_0".equals(tag)) {
            return new GroupedStatisticItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grouped_statistic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITEITEM: {
          if ("layout/invite_item_0".equals(tag)) {
            return new InviteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELITEM: {
          if ("layout/label_item_0".equals(tag)) {
            return new LabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGERHORIZONTALITEM: {
          if ("layout/manager_horizontal_item_0".equals(tag)) {
            return new ManagerHorizontalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manager_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOITEM: {
          if ("layout/photo_item_0".equals(tag)) {
            return new PhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEFILEITEM: {
          if ("layout/place_file_item_0".equals(tag)) {
            return new PlaceFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEITEM: {
          if ("layout/place_item_0".equals(tag)) {
            return new PlaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONITEM: {
          if ("layout/question_item_0".equals(tag)) {
            return new QuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICITEM: {
          if ("layout/statistic_item_0".equals(tag)) {
            return new StatisticItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistic_item is invalid. Received: " + tag);
        }
        // The digit in the resource name survey_item2 stays in the tag, so the accepted string
        // ends in "item2_0": the 2 comes first and the _0 suffix follows it.
        case  LAYOUT_SURVEYITEM2: {
          if ("layout/survey_item2_0".equals(tag)) {
            return new SurveyItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for survey_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEM: {
          if ("layout/team_item_0".equals(tag)) {
            return new TeamItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKINGITEM: {
          if ("layout/tracking_item_0".equals(tag)) {
            return new TrackingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tracking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VISITITEM: {
          if ("layout/visit_item_0".equals(tag)) {
            return new VisitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visit_item is invalid. Received: " + tag);
        }
        // This is the last case, for constant 50. Any change to the numbering has to keep this
        // case, the constant and the put for visitor_item in agreement.
        case  LAYOUT_VISITORITEM: {
          if ("layout/visitor_item_0".equals(tag)) {
            return new VisitorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visitor_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not among the fifty. No tag is
    // read on this path and the caller gets null.
    return null;
  }

  /**
   * Array variant for a layout made of several root views. It returns null when views is null or
   * empty. For a known layout it throws if the first view has no tag, and otherwise returns null.
   * Every path ends in null or an exception, and no binding object is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so the same fifty layouts count as
    // known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag; the
    // result is null in either case.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder, resolving a tag to its R.layout id. Example:
   * "layout/fragment_home_0" gives R.layout.fragment_home. Both "fragment_home" and
   * "layout/fragment_home_1" give 0, because only exact keys match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map. Since the map holds no null key, a
    // lookup would also have produced 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys here triggers that nested class's static
    // initializer. The first call to getLayoutId therefore pays the cost of building the
    // fifty-entry map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. A missing key returns null from HashMap.get, and
    // unboxing that null to int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. Example: 18 gives "viewmodel" and 0 gives
   * "_all". Any id outside 0 to 19 gives null, because SparseArray.get returns null for a missing
   * key. No guard is needed on the argument, since an int cannot be null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call here starts InnerBrLookup's static initializer. Later calls
    // read the already-built table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on. Each call builds a new list holding a new instance of
   * the library's base-adapters mapper, so callers do not share one list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is fully qualified because the simple name DataBinderMapperImpl would otherwise
    // refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping this table in its own nested class defers building it. In Java, a nested class's
   * static initializer runs only when the class is first actively used, here the first read of
   * sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by binding-variable id, with the variable name as the value. The capacity of 20
     * matches the twenty entries, ids 0 through 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 maps to "_all", the only name with a leading underscore. Ids 1 to 19 follow in
      // alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "answer");
      sKeys.put(2, "availableAnswer");
      sKeys.put(3, "checked");
      sKeys.put(4, "export");
      sKeys.put(5, "grouped_statistic");
      sKeys.put(6, "invite");
      sKeys.put(7, "label");
      sKeys.put(8, "name");
      sKeys.put(9, "phone");
      sKeys.put(10, "place");
      sKeys.put(11, "position");
      sKeys.put(12, "question");
      sKeys.put(13, "statistic2");
      sKeys.put(14, "survey");
      sKeys.put(15, "team");
      sKeys.put(16, "tracking");
      sKeys.put(17, "user");
      // "viewmodel" sits at 18, between "user" at 17 and "visit" at 19. Renumbering any entry
      // changes what convertBrIdToString returns for that id.
      sKeys.put(18, "viewmodel");
      sKeys.put(19, "visit");
    }
  }

  /**
   * Same lazy pattern as InnerBrLookup: the map is built on the first read of sKeys, which only
   * getLayoutId performs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are boxed R.layout ids. It holds the same fifty layouts
     * as INTERNAL_LAYOUT_ID_LOOKUP, reached from the tag side rather than the resource-id side.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is exactly the string that the matching case in getDataBinder accepts. A tag that
      // getLayoutId resolves will therefore also pass that case's check. Changing a tag on one
      // side without the other breaks that round trip.
      sKeys.put("layout/activity_main_0", com.alsavo.imperium.head.R.layout.activity_main);
      sKeys.put("layout/add_photo_item_0", com.alsavo.imperium.head.R.layout.add_photo_item);
      sKeys.put("layout/answer_creation_item_0", com.alsavo.imperium.head.R.layout.answer_creation_item);
      sKeys.put("layout/answer_item_0", com.alsavo.imperium.head.R.layout.answer_item);
      sKeys.put("layout/answer_item_depr_0", com.alsavo.imperium.head.R.layout.answer_item_depr);
      sKeys.put("layout/available_answer_creation_item_0", com.alsavo.imperium.head.R.layout.available_answer_creation_item);
      sKeys.put("layout/available_answer_item_0", com.alsavo.imperium.head.R.layout.available_answer_item);
      sKeys.put("layout/fragment_answer_list_0", com.alsavo.imperium.head.R.layout.fragment_answer_list);
      sKeys.put("layout/fragment_file_creation_0", com.alsavo.imperium.head.R.layout.fragment_file_creation);
      sKeys.put("layout/fragment_file_list_0", com.alsavo.imperium.head.R.layout.fragment_file_list);
      sKeys.put("layout/fragment_grouped_statistic_list_0", com.alsavo.imperium.head.R.layout.fragment_grouped_statistic_list);
      sKeys.put("layout/fragment_home_0", com.alsavo.imperium.head.R.layout.fragment_home);
      sKeys.put("layout/fragment_invite_creation_0", com.alsavo.imperium.head.R.layout.fragment_invite_creation);
      sKeys.put("layout/fragment_invite_list_0", com.alsavo.imperium.head.R.layout.fragment_invite_list);
      sKeys.put("layout/fragment_last_known_location_0", com.alsavo.imperium.head.R.layout.fragment_last_known_location);
      sKeys.put("layout/fragment_log_in_0", com.alsavo.imperium.head.R.layout.fragment_log_in);
      sKeys.put("layout/fragment_place_detail_0", com.alsavo.imperium.head.R.layout.fragment_place_detail);
      sKeys.put("layout/fragment_places_0", com.alsavo.imperium.head.R.layout.fragment_places);
      sKeys.put("layout/fragment_profile_0", com.alsavo.imperium.head.R.layout.fragment_profile);
      sKeys.put("layout/fragment_question_creation_checkbox_0", com.alsavo.imperium.head.R.layout.fragment_question_creation_checkbox);
      sKeys.put("layout/fragment_question_creation_radio_0", com.alsavo.imperium.head.R.layout.fragment_question_creation_radio);
      sKeys.put("layout/fragment_question_creation_rating_0", com.alsavo.imperium.head.R.layout.fragment_question_creation_rating);
      sKeys.put("layout/fragment_question_detail_0", com.alsavo.imperium.head.R.layout.fragment_question_detail);
      sKeys.put("layout/fragment_question_list_0", com.alsavo.imperium.head.R.layout.fragment_question_list);
      sKeys.put("layout/fragment_register_0", com.alsavo.imperium.head.R.layout.fragment_register);
      sKeys.put("layout/fragment_settings_0", com.alsavo.imperium.head.R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", com.alsavo.imperium.head.R.layout.fragment_splash);
      sKeys.put("layout/fragment_statistic_list_0", com.alsavo.imperium.head.R.layout.fragment_statistic_list);
      sKeys.put("layout/fragment_survey_creation_0", com.alsavo.imperium.head.R.layout.fragment_survey_creation);
      sKeys.put("layout/fragment_survey_list_0", com.alsavo.imperium.head.R.layout.fragment_survey_list);
      sKeys.put("layout/fragment_survey_tab_0", com.alsavo.imperium.head.R.layout.fragment_survey_tab);
      sKeys.put("layout/fragment_team_creation_0", com.alsavo.imperium.head.R.layout.fragment_team_creation);
      sKeys.put("layout/fragment_team_list_0", com.alsavo.imperium.head.R.layout.fragment_team_list);
      sKeys.put("layout/fragment_tracking_list_0", com.alsavo.imperium.head.R.layout.fragment_tracking_list);
      sKeys.put("layout/fragment_tracking_map_detail_0", com.alsavo.imperium.head.R.layout.fragment_tracking_map_detail);
      sKeys.put("layout/fragment_visit_list_0", com.alsavo.imperium.head.R.layout.fragment_visit_list);
      sKeys.put("layout/grouped_statistic_item_0", com.alsavo.imperium.head.R.layout.grouped_statistic_item);
      sKeys.put("layout/invite_item_0", com.alsavo.imperium.head.R.layout.invite_item);
      sKeys.put("layout/label_item_0", com.alsavo.imperium.head.R.layout.label_item);
      sKeys.put("layout/manager_horizontal_item_0", com.alsavo.imperium.head.R.layout.manager_horizontal_item);
      sKeys.put("layout/photo_item_0", com.alsavo.imperium.head.R.layout.photo_item);
      sKeys.put("layout/place_file_item_0", com.alsavo.imperium.head.R.layout.place_file_item);
      sKeys.put("layout/place_item_0", com.alsavo.imperium.head.R.layout.place_item);
      sKeys.put("layout/question_item_0", com.alsavo.imperium.head.R.layout.question_item);
      sKeys.put("layout/statistic_item_0", com.alsavo.imperium.head.R.layout.statistic_item);
      sKeys.put("layout/survey_item2_0", com.alsavo.imperium.head.R.layout.survey_item2);
      sKeys.put("layout/team_item_0", com.alsavo.imperium.head.R.layout.team_item);
      sKeys.put("layout/tracking_item_0", com.alsavo.imperium.head.R.layout.tracking_item);
      sKeys.put("layout/visit_item_0", com.alsavo.imperium.head.R.layout.visit_item);
      // This is the fiftieth and final entry, which keeps this map the same size as the
      // resource-id table and the switch.
      sKeys.put("layout/visitor_item_0", com.alsavo.imperium.head.R.layout.visitor_item);
    }
  }
}
