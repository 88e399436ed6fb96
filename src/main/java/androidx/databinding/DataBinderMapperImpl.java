/*
 * Maps inflated layout resources to their generated binding classes for the data-binding library.
 * A static SparseIntArray turns each known layout resource id into a dense internal id from 1 to
 * 216. getDataBinder checks that the root view has a tag, then picks one of five helper methods by
 * splitting that id into blocks of 50. The helper's switch builds the matching binding only after
 * the tag string matches exactly. A second overload handles layouts whose bindings take an array
 * of root views, getLayoutId turns a tag string back into a resource id, and convertBrIdToString
 * names binding variable ids. All lookup tables are filled once in static initialisers, and the
 * shown code only reads them afterwards.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

/**
 * Holds no instance fields, so every call reads only the static tables and one instance can serve
 * any number of lookups. An unknown layout id yields null from getDataBinder, and an unknown tag
 * yields 0 from getLayoutId. A known layout with a missing tag throws RuntimeException, and one
 * with a wrong tag throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout, so no real layout may take 0. The ids must stay
   * dense and match the switch cases, since (id - 1) / 50 alone decides which helper builds the
   * binding.
   */
  private static final int LAYOUT_ACTIVITYABOUTVIDEOVISITS = 1;

  private static final int LAYOUT_ACTIVITYADDNEWDEPENDENT = 2;

  private static final int LAYOUT_ACTIVITYAMWELLDEPENDENT = 3;

  private static final int LAYOUT_ACTIVITYAMWELLINITIATEVIDEOVISIT = 4;

  private static final int LAYOUT_ACTIVITYAMWELLSTATES = 5;

  private static final int LAYOUT_ACTIVITYANSWERQUESTIONS2 = 6;

  private static final int LAYOUT_ACTIVITYCALENDARVIEW = 7;

  private static final int LAYOUT_ACTIVITYCALLBACKINFORMATION = 8;

  private static final int LAYOUT_ACTIVITYCHOOSEPHARMACY2 = 9;

  private static final int LAYOUT_ACTIVITYCONFIRMIDENTITY = 10;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNTVIACODE = 11;

  private static final int LAYOUT_ACTIVITYDATEOFBIRTH = 12;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 13;

  private static final int LAYOUT_ACTIVITYEMAILCONFIRMATION = 14;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD2 = 15;

  private static final int LAYOUT_ACTIVITYGETSTARTED = 16;

  private static final int LAYOUT_ACTIVITYLINKCHARTSUCCESS = 17;

  private static final int LAYOUT_ACTIVITYLINKCHARTVIACODE = 18;

  private static final int LAYOUT_ACTIVITYLINKCHARTVIASSN = 19;

  private static final int LAYOUT_ACTIVITYLINKMYHEALTHCHART = 20;

  private static final int LAYOUT_ACTIVITYLINKVIAPROXY = 21;

  private static final int LAYOUT_ACTIVITYLOCATIONFILTERS = 22;

  private static final int LAYOUT_ACTIVITYLOCATIONTYPE = 23;

  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  /**
   * Id 25 gives (25 - 1) / 50 = 0. The value is only an index into the helper switches and has no
   * numeric link to the resource id it is paired with in the static block.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMAPDETAILS = 26;

  private static final int LAYOUT_ACTIVITYMISSINGDOB2 = 27;

  private static final int LAYOUT_ACTIVITYMISSINGINFO2 = 28;

  private static final int LAYOUT_ACTIVITYMYCHARTLINKCONFIRMATION = 29;

  private static final int LAYOUT_ACTIVITYNEWCREATEACCOUNT = 30;

  private static final int LAYOUT_ACTIVITYNEWLOCK = 31;

  private static final int LAYOUT_ACTIVITYNEWSEARCH = 32;

  private static final int LAYOUT_ACTIVITYOTP = 33;

  private static final int LAYOUT_ACTIVITYPOSTVISITSUMMARY = 34;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 35;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD2 = 36;

  private static final int LAYOUT_ACTIVITYSELECTIONTYPE = 37;

  private static final int LAYOUT_ACTIVITYSHAREREFERRALCODE = 38;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 39;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD2 = 40;

  private static final int LAYOUT_ACTIVITYVERIFYMYCHARTIDENTITY = 41;

  private static final int LAYOUT_ACTIVITYVIRTUALVISITPRIVACYPOLICY = 42;

  private static final int LAYOUT_ACTIVITYZIPCODESEARCH = 43;

  /**
   * Dialog layouts take ids 44 to 47, all below 51, so all four are built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGDEPENDENTSLIST = 44;

  private static final int LAYOUT_DIALOGDOCTORLOCATION = 45;

  private static final int LAYOUT_DIALOGSWITCHPROFILE = 46;

  private static final int LAYOUT_DIALOGTRANSFER = 47;

  private static final int LAYOUT_FINGERPRINTDIALOGBACKUP = 48;

  private static final int LAYOUT_FINGERPRINTDIALOGCONTAINER = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so its case must sit in
   * internalGetViewDataBinding0. Placed in any other helper, the dispatcher would still call the
   * first helper, find no case, and return null.
   */
  private static final int LAYOUT_FINGERPRINTDIALOGCONTENT = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   * Fragment layouts run from here to id 129.
   */
  private static final int LAYOUT_FRAGMENTABOUTYOU = 51;

  private static final int LAYOUT_FRAGMENTAMWELLPROVIDERSLIST = 52;

  private static final int LAYOUT_FRAGMENTAMWELLSIGNIN = 53;

  private static final int LAYOUT_FRAGMENTAMWELLABOUTPATIENT = 54;

  private static final int LAYOUT_FRAGMENTAMWELLINSURANCECOST = 55;

  private static final int LAYOUT_FRAGMENTAMWELLPAYMENT = 56;

  private static final int LAYOUT_FRAGMENTAMWELLPROVIDERDETAIL = 57;

  private static final int LAYOUT_FRAGMENTAPPOINTMENT = 58;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTCALENDAR = 59;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTDETAILS = 60;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTLINKMYCHART = 61;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTLISTROOT = 62;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTROOT = 63;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTTABS = 64;

  private static final int LAYOUT_FRAGMENTAWPROVIDER = 65;

  private static final int LAYOUT_FRAGMENTCHOOSEADDRESSTODOCTOR = 66;

  private static final int LAYOUT_FRAGMENTCOMMONWEBVIEW = 67;

  private static final int LAYOUT_FRAGMENTCONFIRMAPPOINTMENT = 68;

  private static final int LAYOUT_FRAGMENTCONFIRMIDENTITY = 69;

  private static final int LAYOUT_FRAGMENTCONFIRMPIN = 70;

  private static final int LAYOUT_FRAGMENTCONFIRMSCHEDULING = 71;

  private static final int LAYOUT_FRAGMENTCONTACTINFO = 72;

  private static final int LAYOUT_FRAGMENTCREATEACCEXPQUESTIONS = 73;

  private static final int LAYOUT_FRAGMENTCREATEDEPENDENTS = 74;

  private static final int LAYOUT_FRAGMENTCREATESECURITYQUESTIONS = 75;

  private static final int LAYOUT_FRAGMENTDECISIONTREE = 76;

  private static final int LAYOUT_FRAGMENTDEPENDENTPROFILE = 77;

  private static final int LAYOUT_FRAGMENTDOCTORDETAILS = 78;

  private static final int LAYOUT_FRAGMENTDOCTORRESULTS = 79;

  private static final int LAYOUT_FRAGMENTFAQ = 80;

  private static final int LAYOUT_FRAGMENTFAQDETAIL = 81;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 82;

  private static final int LAYOUT_FRAGMENTFINDCARE = 83;

  private static final int LAYOUT_FRAGMENTFINDDOCTOR = 84;

  private static final int LAYOUT_FRAGMENTFINDLOCATION = 85;

  private static final int LAYOUT_FRAGMENTFINDCARECONTAINER = 86;

  private static final int LAYOUT_FRAGMENTHELPANDFEEDBACKNEW = 87;

  private static final int LAYOUT_FRAGMENTHOME = 88;

  private static final int LAYOUT_FRAGMENTHOMECONTAINER = 89;

  private static final int LAYOUT_FRAGMENTINSURANCEFORMSCHEDULING = 90;

  private static final int LAYOUT_FRAGMENTLEGAL = 91;

  private static final int LAYOUT_FRAGMENTLINKVIAEXPERIANPERSONALINFO = 92;

  private static final int LAYOUT_FRAGMENTLINKVIAEXPERIANQUESTIONS = 93;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAILS = 94;

  private static final int LAYOUT_FRAGMENTLOCATIONLIST = 95;

  private static final int LAYOUT_FRAGMENTMORE = 96;

  private static final int LAYOUT_FRAGMENTMORECONTAINER = 97;

  private static final int LAYOUT_FRAGMENTMORENOTLOGGEDIN = 98;

  private static final int LAYOUT_FRAGMENTMRNSUCCESSNOTFEELINGWELL = 99;

  /**
   * (100 - 1) / 50 = 1, so this is the last id handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTMULTIPLEPROFILES = 100;

  /**
   * (101 - 1) / 50 = 2, so this is the first id handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTMYFAVORITE = 101;

  private static final int LAYOUT_FRAGMENTMYHEALTH = 102;

  private static final int LAYOUT_FRAGMENTMYHEALTHCONTAINER = 103;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 104;

  private static final int LAYOUT_FRAGMENTNAVIGATIONPREFERENCE = 105;

  private static final int LAYOUT_FRAGMENTNEWSIGNINOPTIONS = 106;

  private static final int LAYOUT_FRAGMENTNODEPENDENTPROFILE = 107;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 108;

  private static final int LAYOUT_FRAGMENTPASTAPPOINTMENTS = 109;

  private static final int LAYOUT_FRAGMENTPASTAPPOINTMENTSDETAIL = 110;

  private static final int LAYOUT_FRAGMENTPROFILECONTAINER = 111;

  private static final int LAYOUT_FRAGMENTREASONFORVISIT = 112;

  private static final int LAYOUT_FRAGMENTREQUESTACCESS = 113;

  private static final int LAYOUT_FRAGMENTREQUESTAPPOINTMENT = 114;

  private static final int LAYOUT_FRAGMENTSCHEDULINGCHOOSELOCATION = 115;

  private static final int LAYOUT_FRAGMENTSCHEDULINGCONFIRMRESERVATION = 116;

  private static final int LAYOUT_FRAGMENTSCHEDULINGMYCHARTOPTIONS = 117;

  private static final int LAYOUT_FRAGMENTSCHEDULINGOPTIONSLIST = 118;

  private static final int LAYOUT_FRAGMENTSCHEDULINGSELECTDOCTOR = 119;

  private static final int LAYOUT_FRAGMENTSELECTDEPENDENT = 120;

  private static final int LAYOUT_FRAGMENTSELECTPATIENT = 121;

  private static final int LAYOUT_FRAGMENTSETPIN = 122;

  private static final int LAYOUT_FRAGMENTSUBMITREFERRALCODE = 123;

  private static final int LAYOUT_FRAGMENTSYMPTOM = 124;

  private static final int LAYOUT_FRAGMENTTIMESLOTS = 125;

  private static final int LAYOUT_FRAGMENTUPDATESECURITYQUESTIONS = 126;

  private static final int LAYOUT_FRAGMENTUSERACCOUNTSETTING = 127;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 128;

  private static final int LAYOUT_FRAGMENTYOURACCOUNT = 129;

  /**
   * Item layouts occupy ids 130 to 135, all inside the third block.
   */
  private static final int LAYOUT_ITEMADDBUTTON = 130;

  private static final int LAYOUT_ITEMAPPOINTMENTDETAILEDCARD = 131;

  private static final int LAYOUT_ITEMCREATEACCOUNTQUESTIONAIRES = 132;

  private static final int LAYOUT_ITEMLINKVIAEXPQUESTIONAIRES = 133;

  private static final int LAYOUT_ITEMLINKVIAPROXYACCESSLIST = 134;

  private static final int LAYOUT_ITEMMULTIPLEPROFILEGRID = 135;

  private static final int LAYOUT_LAYOUTAMWELLPROVIDERLIST = 136;

  private static final int LAYOUT_LAYOUTAMWELLSELECTDEPENDENTROW = 137;

  private static final int LAYOUT_LAYOUTCARETEAMROW = 138;

  private static final int LAYOUT_LAYOUTCHOOSEPHARMACYROW = 139;

  private static final int LAYOUT_LAYOUTCREATESECURITYQUESROW2 = 140;

  private static final int LAYOUT_LAYOUTDOCTORRESULTSROW = 141;

  private static final int LAYOUT_LAYOUTHEADER = 142;

  /**
   * This id and the four after it, 143 to 147, are the only ones also listed in the View[]
   * overload of getDataBinder. Both overloads build their binding classes from a view array.
   */
  private static final int LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEX = 143;

  private static final int LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHFILTERS = 144;

  private static final int LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHPHARMACY = 145;

  private static final int LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHPROFILEIMAGE = 146;

  private static final int LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHRIGHTIMAGE = 147;

  private static final int LAYOUT_LAYOUTHEADERSTICKYCOMPLEX = 148;

  private static final int LAYOUT_LAYOUTHEALTHHUBUSERROW = 149;

  /**
   * (150 - 1) / 50 = 2, so this is the last id handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTHOMEBEDSIDE = 150;

  /**
   * (151 - 1) / 50 = 3, so this is the first id handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_LAYOUTHOURSROW = 151;

  private static final int LAYOUT_LAYOUTLOCATIONLISTROW = 152;

  private static final int LAYOUT_LAYOUTLOCATIONTYPEITEM = 153;

  private static final int LAYOUT_LAYOUTLOGGEDIN = 154;

  private static final int LAYOUT_LAYOUTNOTLOGGEDIN = 155;

  private static final int LAYOUT_LAYOUTSCHEDULINGHEADING = 156;

  private static final int LAYOUT_LAYOUTSERVICESROW = 157;

  private static final int LAYOUT_LAYOUTSETQUESTIONSROW2 = 158;

  private static final int LAYOUT_LAYOUTSYNCHEALTHRECORDSROW = 159;

  private static final int LAYOUT_LAYOUTTERMSANDCONDITIONS = 160;

  private static final int LAYOUT_LOCATIONSHIMMERPLACEHOLDER = 161;

  private static final int LAYOUT_MYCHARTBEDSIDEPROXYVIEW = 162;

  private static final int LAYOUT_MYCHARTNOW = 163;

  private static final int LAYOUT_NEWWAITINGROOMACTIVITY = 164;

  private static final int LAYOUT_NOTFEELINGWELLVIEW = 165;

  private static final int LAYOUT_SYMTOMITEM = 166;

  /**
   * The view_ layouts start at 167 and run to 214, crossing the boundary between the fourth and
   * fifth helpers at 200/201.
   */
  private static final int LAYOUT_VIEWANSWERQUESTIONNAIRE = 167;

  private static final int LAYOUT_VIEWAPPOINTMENTDETAILHEADER = 168;

  private static final int LAYOUT_VIEWAPPOINTMENTINFO = 169;

  private static final int LAYOUT_VIEWAPPOINTMENTLOCATIONINFO = 170;

  private static final int LAYOUT_VIEWCANCELAPPOINTMENT = 171;

  private static final int LAYOUT_VIEWCANCELRESCHEDULEAPPOINTMENT = 172;

  private static final int LAYOUT_VIEWCREATEACCOUNTPROGRESS = 173;

  private static final int LAYOUT_VIEWCURRENTLOCATION = 174;

  private static final int LAYOUT_VIEWDEPENDENTSLISTITEM = 175;

  private static final int LAYOUT_VIEWDIALOGCONTENT = 176;

  private static final int LAYOUT_VIEWDOCTOREDUCATION = 177;

  private static final int LAYOUT_VIEWDOCTORLOCATIONDETAIL = 178;

  private static final int LAYOUT_VIEWDOCTORLOCATIONS = 179;

  private static final int LAYOUT_VIEWDOCTORRESULTSEMPTY = 180;

  private static final int LAYOUT_VIEWECHECKINNOW = 181;

  private static final int LAYOUT_VIEWEMPTYFAVORITELOCATIONSLIST = 182;

  private static final int LAYOUT_VIEWEXPANDABLE = 183;

  private static final int LAYOUT_VIEWFAVORITELOCATIONDOCTOR = 184;

  private static final int LAYOUT_VIEWLOCATIONSEARCHTABS = 185;

  private static final int LAYOUT_VIEWLOCKPASSWORD = 186;

  private static final int LAYOUT_VIEWMISSINGDOB2 = 187;

  private static final int LAYOUT_VIEWMOREOPTIONS = 188;

  private static final int LAYOUT_VIEWMOREOPTIONSMULTILINE = 189;

  private static final int LAYOUT_VIEWPASSCODE = 190;

  private static final int LAYOUT_VIEWPRIMARYSUBSCRIBERINFO2 = 191;

  private static final int LAYOUT_VIEWPROFILEHEADER = 192;

  private static final int LAYOUT_VIEWPROGRESS = 193;

  private static final int LAYOUT_VIEWPROVIDERSPECIALITY = 194;

  private static final int LAYOUT_VIEWQUESTIONNAIRE = 195;

  private static final int LAYOUT_VIEWQUESTIONNAIREBTN = 196;

  private static final int LAYOUT_VIEWQUICKFILTERS = 197;

  private static final int LAYOUT_VIEWREQUESTAPPTPREFFEREDDATES = 198;

  private static final int LAYOUT_VIEWREQUESTAPPTPREFFEREDTIME = 199;

  /**
   * (200 - 1) / 50 = 3, so this is the last id of the fourth helper.
   */
  private static final int LAYOUT_VIEWREQUESTAPPTTYPESELECTION = 200;

  /**
   * (201 - 1) / 50 = 4 opens the last block, which holds only 16 ids, 201 to 216.
   */
  private static final int LAYOUT_VIEWSCHEDULEAPPTHEADER = 201;

  private static final int LAYOUT_VIEWSCHEDULINGLOCATIONINFO = 202;

  private static final int LAYOUT_VIEWSHIMMER = 203;

  private static final int LAYOUT_VIEWSINGLESELECTIONFILTERS = 204;

  private static final int LAYOUT_VIEWSMALLTOOLBAR = 205;

  private static final int LAYOUT_VIEWSUCCESSPOPUP = 206;

  private static final int LAYOUT_VIEWTIMESLOTITEM = 207;

  private static final int LAYOUT_VIEWTIMESLOTS = 208;

  private static final int LAYOUT_VIEWTOPICITEM = 209;

  private static final int LAYOUT_VIEWUSERPROFILEDETAILS = 210;

  private static final int LAYOUT_VIEWVISITSUMMARYFEEDBACKITEM = 211;

  private static final int LAYOUT_VIEWVISITTYPEOPTIONS = 212;

  private static final int LAYOUT_VIEWWALKINHEADER = 213;

  private static final int LAYOUT_VIEWWHITEPASSCODEVIEW = 214;

  private static final int LAYOUT_VIRTUALVISITREADYVIEW = 215;

  /**
   * Highest id. Its name sorts with the activity layouts, but its value gives (216 - 1) / 50 = 4,
   * so its case lives in internalGetViewDataBinding4 and not in the first helper. Ids up to 250
   * would also give 4, while 251 would give 5, for which getDataBinder has no case.
   */
  private static final int LAYOUT_ACTIVITYSETPIN = 216;

  /**
   * Keyed by layout resource id and valued by internal id. The constructor argument is an initial
   * capacity for 216 entries. get on an absent key returns 0, which getDataBinder reads as a
   * layout this mapper does not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(216);

  static {
    // Runs once when the class initialises, before any method can execute, so lookups never see a
    // partly built table. Each put pairs a resource id with its internal constant; two puts with
    // the same resource id would keep only the later internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_about_video_visits, LAYOUT_ACTIVITYABOUTVIDEOVISITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_add_new_dependent, LAYOUT_ACTIVITYADDNEWDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_amwell_dependent, LAYOUT_ACTIVITYAMWELLDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_amwell_initiate_video_visit, LAYOUT_ACTIVITYAMWELLINITIATEVIDEOVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_amwell_states, LAYOUT_ACTIVITYAMWELLSTATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_answer_questions2, LAYOUT_ACTIVITYANSWERQUESTIONS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_calendar_view, LAYOUT_ACTIVITYCALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_callback_information, LAYOUT_ACTIVITYCALLBACKINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_choose_pharmacy2, LAYOUT_ACTIVITYCHOOSEPHARMACY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_confirm_identity, LAYOUT_ACTIVITYCONFIRMIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_create_account_via_code, LAYOUT_ACTIVITYCREATEACCOUNTVIACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_date_of_birth, LAYOUT_ACTIVITYDATEOFBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_email_confirmation, LAYOUT_ACTIVITYEMAILCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_forgot_password2, LAYOUT_ACTIVITYFORGOTPASSWORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_get_started, LAYOUT_ACTIVITYGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_link_chart_success, LAYOUT_ACTIVITYLINKCHARTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_link_chart_via_code, LAYOUT_ACTIVITYLINKCHARTVIACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_link_chart_via_ssn, LAYOUT_ACTIVITYLINKCHARTVIASSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_link_my_health_chart, LAYOUT_ACTIVITYLINKMYHEALTHCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_link_via_proxy, LAYOUT_ACTIVITYLINKVIAPROXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_location_filters, LAYOUT_ACTIVITYLOCATIONFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_location_type, LAYOUT_ACTIVITYLOCATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Internal id 25 is paired with the generated resource id on the left, whose value comes from
    // the resource build and has no relation to 25.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_map_details, LAYOUT_ACTIVITYMAPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_missing_dob2, LAYOUT_ACTIVITYMISSINGDOB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_missing_info2, LAYOUT_ACTIVITYMISSINGINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_my_chart_link_confirmation, LAYOUT_ACTIVITYMYCHARTLINKCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_new_create_account, LAYOUT_ACTIVITYNEWCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_new_lock, LAYOUT_ACTIVITYNEWLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_new_search, LAYOUT_ACTIVITYNEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_post_visit_summary, LAYOUT_ACTIVITYPOSTVISITSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_reset_password2, LAYOUT_ACTIVITYRESETPASSWORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_selection_type, LAYOUT_ACTIVITYSELECTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_share_referral_code, LAYOUT_ACTIVITYSHAREREFERRALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_update_password2, LAYOUT_ACTIVITYUPDATEPASSWORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_verify_my_chart_identity, LAYOUT_ACTIVITYVERIFYMYCHARTIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_virtual_visit_privacy_policy, LAYOUT_ACTIVITYVIRTUALVISITPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_zip_code_search, LAYOUT_ACTIVITYZIPCODESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.dialog_dependents_list, LAYOUT_DIALOGDEPENDENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.dialog_doctor_location, LAYOUT_DIALOGDOCTORLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.dialog_switch_profile, LAYOUT_DIALOGSWITCHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.dialog_transfer, LAYOUT_DIALOGTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fingerprint_dialog_backup, LAYOUT_FINGERPRINTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fingerprint_dialog_container, LAYOUT_FINGERPRINTDIALOGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fingerprint_dialog_content, LAYOUT_FINGERPRINTDIALOGCONTENT);
    // First fragment entry, internal id 51, which the dispatcher sends to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_about_you, LAYOUT_FRAGMENTABOUTYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_am_well_providers_list, LAYOUT_FRAGMENTAMWELLPROVIDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_am_well_sign_in, LAYOUT_FRAGMENTAMWELLSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_amwell_about_patient, LAYOUT_FRAGMENTAMWELLABOUTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_amwell_insurance_cost, LAYOUT_FRAGMENTAMWELLINSURANCECOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_amwell_payment, LAYOUT_FRAGMENTAMWELLPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_amwell_provider_detail, LAYOUT_FRAGMENTAMWELLPROVIDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_appointment, LAYOUT_FRAGMENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_appointment_calendar, LAYOUT_FRAGMENTAPPOINTMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_appointment_details, LAYOUT_FRAGMENTAPPOINTMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_appointment_link_my_chart, LAYOUT_FRAGMENTAPPOINTMENTLINKMYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_appointment_list_root, LAYOUT_FRAGMENTAPPOINTMENTLISTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_appointment_root, LAYOUT_FRAGMENTAPPOINTMENTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_appointment_tabs, LAYOUT_FRAGMENTAPPOINTMENTTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_aw_provider, LAYOUT_FRAGMENTAWPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_choose_address_to_doctor, LAYOUT_FRAGMENTCHOOSEADDRESSTODOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_common_webview, LAYOUT_FRAGMENTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_confirm_appointment, LAYOUT_FRAGMENTCONFIRMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_confirm_identity, LAYOUT_FRAGMENTCONFIRMIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_confirm_pin, LAYOUT_FRAGMENTCONFIRMPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_confirm_scheduling, LAYOUT_FRAGMENTCONFIRMSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_contact_info, LAYOUT_FRAGMENTCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_create_acc_exp_questions, LAYOUT_FRAGMENTCREATEACCEXPQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_create_dependents, LAYOUT_FRAGMENTCREATEDEPENDENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_create_security_questions, LAYOUT_FRAGMENTCREATESECURITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_decision_tree, LAYOUT_FRAGMENTDECISIONTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_dependent_profile, LAYOUT_FRAGMENTDEPENDENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_doctor_details, LAYOUT_FRAGMENTDOCTORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_doctor_results, LAYOUT_FRAGMENTDOCTORRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_faq_detail, LAYOUT_FRAGMENTFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_find_care, LAYOUT_FRAGMENTFINDCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_find_doctor, LAYOUT_FRAGMENTFINDDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_find_location, LAYOUT_FRAGMENTFINDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_findcare_container, LAYOUT_FRAGMENTFINDCARECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_help_and_feedback_new, LAYOUT_FRAGMENTHELPANDFEEDBACKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_home_container, LAYOUT_FRAGMENTHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_insurance_form_scheduling, LAYOUT_FRAGMENTINSURANCEFORMSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_legal, LAYOUT_FRAGMENTLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_link_via_experian_personal_info, LAYOUT_FRAGMENTLINKVIAEXPERIANPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_link_via_experian_questions, LAYOUT_FRAGMENTLINKVIAEXPERIANQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_location_details, LAYOUT_FRAGMENTLOCATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_location_list, LAYOUT_FRAGMENTLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_more_container, LAYOUT_FRAGMENTMORECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_more_not_logged_in, LAYOUT_FRAGMENTMORENOTLOGGEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_mrn_success_not_feeling_well, LAYOUT_FRAGMENTMRNSUCCESSNOTFEELINGWELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_multiple_profiles, LAYOUT_FRAGMENTMULTIPLEPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_my_favorite, LAYOUT_FRAGMENTMYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_my_health, LAYOUT_FRAGMENTMYHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_my_health_container, LAYOUT_FRAGMENTMYHEALTHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_navigation_preference, LAYOUT_FRAGMENTNAVIGATIONPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_new_sign_in_options, LAYOUT_FRAGMENTNEWSIGNINOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_no_dependent_profile, LAYOUT_FRAGMENTNODEPENDENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_past_appointments, LAYOUT_FRAGMENTPASTAPPOINTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_past_appointments_detail, LAYOUT_FRAGMENTPASTAPPOINTMENTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_profile_container, LAYOUT_FRAGMENTPROFILECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_reason_for_visit, LAYOUT_FRAGMENTREASONFORVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_request_access, LAYOUT_FRAGMENTREQUESTACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_request_appointment, LAYOUT_FRAGMENTREQUESTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_scheduling_choose_location, LAYOUT_FRAGMENTSCHEDULINGCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_scheduling_confirm_reservation, LAYOUT_FRAGMENTSCHEDULINGCONFIRMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_scheduling_mychart_options, LAYOUT_FRAGMENTSCHEDULINGMYCHARTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_scheduling_options_list, LAYOUT_FRAGMENTSCHEDULINGOPTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_scheduling_select_doctor, LAYOUT_FRAGMENTSCHEDULINGSELECTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_select_dependent, LAYOUT_FRAGMENTSELECTDEPENDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_select_patient, LAYOUT_FRAGMENTSELECTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_set_pin, LAYOUT_FRAGMENTSETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_submit_referral_code, LAYOUT_FRAGMENTSUBMITREFERRALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_symptom, LAYOUT_FRAGMENTSYMPTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_timeslots, LAYOUT_FRAGMENTTIMESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_update_security_questions, LAYOUT_FRAGMENTUPDATESECURITYQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_user_account_setting, LAYOUT_FRAGMENTUSERACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.fragment_your_account, LAYOUT_FRAGMENTYOURACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.item_add_button, LAYOUT_ITEMADDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.item_appointment_detailed_card, LAYOUT_ITEMAPPOINTMENTDETAILEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.item_create_account_questionaires, LAYOUT_ITEMCREATEACCOUNTQUESTIONAIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.item_link_via_exp_questionaires, LAYOUT_ITEMLINKVIAEXPQUESTIONAIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.item_link_via_proxy_access_list, LAYOUT_ITEMLINKVIAPROXYACCESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.item_multiple_profile_grid, LAYOUT_ITEMMULTIPLEPROFILEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_amwell_provider_list, LAYOUT_LAYOUTAMWELLPROVIDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_amwell_select_dependent_row, LAYOUT_LAYOUTAMWELLSELECTDEPENDENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_care_team_row, LAYOUT_LAYOUTCARETEAMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_choose_pharmacy_row, LAYOUT_LAYOUTCHOOSEPHARMACYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_create_security_ques_row2, LAYOUT_LAYOUTCREATESECURITYQUESROW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_doctor_results_row, LAYOUT_LAYOUTDOCTORRESULTSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    // First of the five layouts whose bindings the View[] overload can also create; this table
    // treats them like any other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_header_collapsing_complex, LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_header_collapsing_complex_with_filters, LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_header_collapsing_complex_with_pharmacy, LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_header_collapsing_complex_with_profile_image, LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_header_collapsing_complex_with_right_image, LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHRIGHTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_header_sticky_complex, LAYOUT_LAYOUTHEADERSTICKYCOMPLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_health_hub_user_row, LAYOUT_LAYOUTHEALTHHUBUSERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_home_bedside, LAYOUT_LAYOUTHOMEBEDSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_hours_row, LAYOUT_LAYOUTHOURSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_location_list_row, LAYOUT_LAYOUTLOCATIONLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_location_type_item, LAYOUT_LAYOUTLOCATIONTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_logged_in, LAYOUT_LAYOUTLOGGEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_not_logged_in, LAYOUT_LAYOUTNOTLOGGEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_scheduling_heading, LAYOUT_LAYOUTSCHEDULINGHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_services_row, LAYOUT_LAYOUTSERVICESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_set_questions_row2, LAYOUT_LAYOUTSETQUESTIONSROW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_sync_health_records_row, LAYOUT_LAYOUTSYNCHEALTHRECORDSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.layout_terms_and_conditions, LAYOUT_LAYOUTTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.location_shimmer_placeholder, LAYOUT_LOCATIONSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.mychart_bedside_proxy_view, LAYOUT_MYCHARTBEDSIDEPROXYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.mychart_now, LAYOUT_MYCHARTNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.new_waiting_room_activity, LAYOUT_NEWWAITINGROOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.not_feeling_well_view, LAYOUT_NOTFEELINGWELLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.symtom_item, LAYOUT_SYMTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_answer_questionnaire, LAYOUT_VIEWANSWERQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_appointment_detail_header, LAYOUT_VIEWAPPOINTMENTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_appointment_info, LAYOUT_VIEWAPPOINTMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_appointment_location_info, LAYOUT_VIEWAPPOINTMENTLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_cancel_appointment, LAYOUT_VIEWCANCELAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_cancel_reschedule_appointment, LAYOUT_VIEWCANCELRESCHEDULEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_create_account_progress, LAYOUT_VIEWCREATEACCOUNTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_current_location, LAYOUT_VIEWCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_dependents_list_item, LAYOUT_VIEWDEPENDENTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_dialog_content, LAYOUT_VIEWDIALOGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_doctor_education, LAYOUT_VIEWDOCTOREDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_doctor_location_detail, LAYOUT_VIEWDOCTORLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_doctor_locations, LAYOUT_VIEWDOCTORLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_doctor_results_empty, LAYOUT_VIEWDOCTORRESULTSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_e_checkin_now, LAYOUT_VIEWECHECKINNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_empty_favorite_locations_list, LAYOUT_VIEWEMPTYFAVORITELOCATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_expandable, LAYOUT_VIEWEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_favorite_location_doctor, LAYOUT_VIEWFAVORITELOCATIONDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_location_search_tabs, LAYOUT_VIEWLOCATIONSEARCHTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_lock_password, LAYOUT_VIEWLOCKPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_missing_dob2, LAYOUT_VIEWMISSINGDOB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_more_options, LAYOUT_VIEWMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_more_options_multiline, LAYOUT_VIEWMOREOPTIONSMULTILINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_passcode, LAYOUT_VIEWPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_primary_subscriber_info2, LAYOUT_VIEWPRIMARYSUBSCRIBERINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_profile_header, LAYOUT_VIEWPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_progress, LAYOUT_VIEWPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_provider_speciality, LAYOUT_VIEWPROVIDERSPECIALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_questionnaire, LAYOUT_VIEWQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_questionnaire_btn, LAYOUT_VIEWQUESTIONNAIREBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_quick_filters, LAYOUT_VIEWQUICKFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_request_appt_preffered_dates, LAYOUT_VIEWREQUESTAPPTPREFFEREDDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_request_appt_preffered_time, LAYOUT_VIEWREQUESTAPPTPREFFEREDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_request_appt_type_selection, LAYOUT_VIEWREQUESTAPPTTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_schedule_appt_header, LAYOUT_VIEWSCHEDULEAPPTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_scheduling_location_info, LAYOUT_VIEWSCHEDULINGLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_shimmer, LAYOUT_VIEWSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_single_selection_filters, LAYOUT_VIEWSINGLESELECTIONFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_small_toolbar, LAYOUT_VIEWSMALLTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_success_pop_up, LAYOUT_VIEWSUCCESSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_time_slot_item, LAYOUT_VIEWTIMESLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_time_slots, LAYOUT_VIEWTIMESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_topic_item, LAYOUT_VIEWTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_user_profile_details, LAYOUT_VIEWUSERPROFILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_visit_summary_feedback_item, LAYOUT_VIEWVISITSUMMARYFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_visit_type_options, LAYOUT_VIEWVISITTYPEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_walkin_header, LAYOUT_VIEWWALKINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.view_white_passcode_view, LAYOUT_VIEWWHITEPASSCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.virtual_visit_ready_view, LAYOUT_VIRTUALVISITREADYVIEW);
    // Put last with internal id 216, matching its constant, even though its name belongs among the
    // activity entries at the top.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtalia.app.R.layout.activity_set_pin, LAYOUT_ACTIVITYSETPIN);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag with one literal of
   * the form layout/name_0. On a match it constructs that layout's binding from the component and
   * the single root view; any other tag throws IllegalArgumentException naming the layout and the
   * tag received. Every case either returns or throws, so none falls through into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP, not from R.layout, so the cases compare
    // against the small constants above rather than resource ids.
    switch(internalId) {
      // Reached for internal id 1, since (1 - 1) / 50 = 0 selects this helper. The literal is the
      // receiver of equals, so a tag of another type, such as an Integer, compares false and
      // reaches the throw instead of causing a ClassCastException.
      case  LAYOUT_ACTIVITYABOUTVIDEOVISITS: {
        if ("layout/activity_about_video_visits_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityAboutVideoVisitsBindingImpl(component, view);
        }
        // Only the tag ending in _0 is accepted. For example, layout/activity_about_video_visits_1
        // differs only in that ending, yet it still throws here.
        throw new IllegalArgumentException("The tag for activity_about_video_visits is invalid. Received: " + tag);
      }
      // Id 2. Every check here runs only after getDataBinder has rejected a null tag, so from that
      // caller equals never receives null.
      case  LAYOUT_ACTIVITYADDNEWDEPENDENT: {
        if ("layout/activity_add_new_dependent_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityAddNewDependentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_new_dependent is invalid. Received: " + tag);
      }
      // Id 3. The tag literal here and the matching key in InnerLayoutIdLookup are spelled the
      // same, so getLayoutId and this check agree on which tag belongs to the layout.
      case  LAYOUT_ACTIVITYAMWELLDEPENDENT: {
        if ("layout/activity_amwell_dependent_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityAmwellDependentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amwell_dependent is invalid. Received: " + tag);
      }
      // Id 4. Like every case in this helper, it passes the single root view straight to the
      // constructor, unlike the collapsing header cases in the third helper, which wrap the view
      // in an array.
      case  LAYOUT_ACTIVITYAMWELLINITIATEVIDEOVISIT: {
        if ("layout/activity_amwell_initiate_video_visit_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityAmwellInitiateVideoVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amwell_initiate_video_visit is invalid. Received: " + tag);
      }
      // Id 5. A tag belonging to another layout reaches this case only when the caller's layout id
      // disagrees with the view. The mismatch is reported instead of building the wrong binding.
      case  LAYOUT_ACTIVITYAMWELLSTATES: {
        if ("layout/activity_amwell_states_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityAmwellStatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amwell_states is invalid. Received: " + tag);
      }
      // Id 6. The 2 belongs to the layout name, and the tag still needs its separate _0 ending, so
      // layout/activity_answer_questions2 without that ending throws.
      case  LAYOUT_ACTIVITYANSWERQUESTIONS2: {
        if ("layout/activity_answer_questions2_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityAnswerQuestions2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_questions2 is invalid. Received: " + tag);
      }
      // Id 7, index 0. A new binding object is created on every call and nothing is cached, so two
      // calls for the same view return two distinct bindings.
      case  LAYOUT_ACTIVITYCALENDARVIEW: {
        if ("layout/activity_calendar_view_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_view is invalid. Received: " + tag);
      }
      // Id 8. The exception is unchecked, so it propagates out of getDataBinder to whoever
      // requested the binding.
      case  LAYOUT_ACTIVITYCALLBACKINFORMATION: {
        if ("layout/activity_callback_information_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityCallbackInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_callback_information is invalid. Received: " + tag);
      }
      // Id 9: (9 - 1) / 50 = 0. The check uses the tag read once in getDataBinder, not a fresh
      // getTag call, so the null test and this comparison see the same object.
      case  LAYOUT_ACTIVITYCHOOSEPHARMACY2: {
        if ("layout/activity_choose_pharmacy2_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityChoosePharmacy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_pharmacy2 is invalid. Received: " + tag);
      }
      // Id 10. A fragment layout with the same base name has id 69 and its own case in the second
      // helper. The two tags differ in their prefix, so neither is accepted for the other.
      case  LAYOUT_ACTIVITYCONFIRMIDENTITY: {
        if ("layout/activity_confirm_identity_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityConfirmIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_identity is invalid. Received: " + tag);
      }
      // Id 11: (11 - 1) / 50 = 0. The small internal id, not the much larger resource id, decides
      // which helper is used.
      case  LAYOUT_ACTIVITYCREATEACCOUNTVIACODE: {
        if ("layout/activity_create_account_via_code_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityCreateAccountViaCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_account_via_code is invalid. Received: " + tag);
      }
      // Id 12. String.equals is case-sensitive, so a tag that differs only in letter case throws.
      case  LAYOUT_ACTIVITYDATEOFBIRTH: {
        if ("layout/activity_date_of_birth_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityDateOfBirthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_of_birth is invalid. Received: " + tag);
      }
      // Id 13. The component is passed on unchanged, so a null component given to getDataBinder
      // reaches this constructor as null.
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      // Id 14. The message appends the tag by string concatenation, which uses its toString, so a
      // non-String tag appears as its own text.
      case  LAYOUT_ACTIVITYEMAILCONFIRMATION: {
        if ("layout/activity_email_confirmation_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityEmailConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_confirmation is invalid. Received: " + tag);
      }
      // Ids 15, 36 and 40 all have names ending in 2 and all fall below 51, so all three are
      // handled in this helper.
      case  LAYOUT_ACTIVITYFORGOTPASSWORD2: {
        if ("layout/activity_forgot_password2_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityForgotPassword2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password2 is invalid. Received: " + tag);
      }
      // Id 16. Returning from inside the case block needs no break, and the throw covers the only
      // other path out.
      case  LAYOUT_ACTIVITYGETSTARTED: {
        if ("layout/activity_get_started_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityGetStartedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_started is invalid. Received: " + tag);
      }
      // Id 17. Activity layouts fill ids 1 to 43 in alphabetical order, which is why they take up
      // most of this first block; activity_set_pin is the exception at 216.
      case  LAYOUT_ACTIVITYLINKCHARTSUCCESS: {
        if ("layout/activity_link_chart_success_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityLinkChartSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_chart_success is invalid. Received: " + tag);
      }
      // Id 18, index 0. If this check fails, no other case is tried, even if the tag would match
      // another layout, because the layout id alone picks the case.
      case  LAYOUT_ACTIVITYLINKCHARTVIACODE: {
        if ("layout/activity_link_chart_via_code_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityLinkChartViaCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_chart_via_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKCHARTVIASSN: {
        if ("layout/activity_link_chart_via_ssn_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityLinkChartViaSsnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_chart_via_ssn is invalid. Received: " + tag);
      }
      // Id 20, still index 0. Any id up to 50 is reached without a change to the dispatcher.
      case  LAYOUT_ACTIVITYLINKMYHEALTHCHART: {
        if ("layout/activity_link_my_health_chart_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityLinkMyHealthChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_my_health_chart is invalid. Received: " + tag);
      }
      // Id 21. Only the tag of the root view passed in is inspected; child views are not examined
      // here.
      case  LAYOUT_ACTIVITYLINKVIAPROXY: {
        if ("layout/activity_link_via_proxy_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityLinkViaProxyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_via_proxy is invalid. Received: " + tag);
      }
      // Ids 22 and 23 share the prefix activity_location_. equals compares whole strings, so a
      // shared prefix is not enough to match.
      case  LAYOUT_ACTIVITYLOCATIONFILTERS: {
        if ("layout/activity_location_filters_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityLocationFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONTYPE: {
        if ("layout/activity_location_type_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityLocationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 25. A view tagged layout/activity_main_0 that reaches getDataBinder with another layout
      // id is rejected by that id's case, not routed here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPDETAILS: {
        if ("layout/activity_map_details_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityMapDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMISSINGDOB2: {
        if ("layout/activity_missing_dob2_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityMissingDob2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_missing_dob2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMISSINGINFO2: {
        if ("layout/activity_missing_info2_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityMissingInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_missing_info2 is invalid. Received: " + tag);
      }
      // Id 29, index 0. The return inside this block is the only way this case yields a binding.
      case  LAYOUT_ACTIVITYMYCHARTLINKCONFIRMATION: {
        if ("layout/activity_my_chart_link_confirmation_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityMyChartLinkConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_chart_link_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCREATEACCOUNT: {
        if ("layout/activity_new_create_account_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityNewCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_create_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWLOCK: {
        if ("layout/activity_new_lock_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityNewLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSEARCH: {
        if ("layout/activity_new_search_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityNewSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_search is invalid. Received: " + tag);
      }
      // Id 33. A short layout name gets no special handling; the same whole-string equals check
      // applies.
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTVISITSUMMARY: {
        if ("layout/activity_post_visit_summary_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityPostVisitSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_visit_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD2: {
        if ("layout/activity_reset_password2_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityResetPassword2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTIONTYPE: {
        if ("layout/activity_selection_type_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivitySelectionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selection_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREREFERRALCODE: {
        if ("layout/activity_share_referral_code_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityShareReferralCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_referral_code is invalid. Received: " + tag);
      }
      // Id 39. A layout with the same name but a layout_ prefix has id 160 in the fourth helper,
      // and the prefixes keep the two tags distinct.
      case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
        if ("layout/activity_terms_and_conditions_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD2: {
        if ("layout/activity_update_password2_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityUpdatePassword2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYMYCHARTIDENTITY: {
        if ("layout/activity_verify_my_chart_identity_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityVerifyMyChartIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_my_chart_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIRTUALVISITPRIVACYPOLICY: {
        if ("layout/activity_virtual_visit_privacy_policy_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityVirtualVisitPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_virtual_visit_privacy_policy is invalid. Received: " + tag);
      }
      // Id 43, the last activity layout in the run from 1 to 43. The dialog layouts follow at 44
      // to 47.
      case  LAYOUT_ACTIVITYZIPCODESEARCH: {
        if ("layout/activity_zip_code_search_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivityZipCodeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zip_code_search is invalid. Received: " + tag);
      }
      // Id 44: (44 - 1) / 50 = 0, the first of the dialog layouts.
      case  LAYOUT_DIALOGDEPENDENTSLIST: {
        if ("layout/dialog_dependents_list_0".equals(tag)) {
          return new com.galtalia.app.databinding.DialogDependentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dependents_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOCTORLOCATION: {
        if ("layout/dialog_doctor_location_0".equals(tag)) {
          return new com.galtalia.app.databinding.DialogDoctorLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_doctor_location is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSWITCHPROFILE: {
        if ("layout/dialog_switch_profile_0".equals(tag)) {
          return new com.galtalia.app.databinding.DialogSwitchProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANSFER: {
        if ("layout/dialog_transfer_0".equals(tag)) {
          return new com.galtalia.app.databinding.DialogTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer is invalid. Received: " + tag);
      }
      // Id 48, index 0. Three layouts sharing the fingerprint_dialog_ prefix sit at 48, 49 and 50,
      // and each is matched and built separately.
      case  LAYOUT_FINGERPRINTDIALOGBACKUP: {
        if ("layout/fingerprint_dialog_backup_0".equals(tag)) {
          return new com.galtalia.app.databinding.FingerprintDialogBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fingerprint_dialog_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_FINGERPRINTDIALOGCONTAINER: {
        if ("layout/fingerprint_dialog_container_0".equals(tag)) {
          return new com.galtalia.app.databinding.FingerprintDialogContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fingerprint_dialog_container is invalid. Received: " + tag);
      }
      // Id 50 is the highest id this helper accepts: (50 - 1) / 50 = 0, while 51 would give 1.
      case  LAYOUT_FINGERPRINTDIALOGCONTENT: {
        if ("layout/fingerprint_dialog_content_0".equals(tag)) {
          return new com.galtalia.app.databinding.FingerprintDialogContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fingerprint_dialog_content is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. getDataBinder sends only ids 1 to 50
    // here, and each has a case, so from that caller every call returns a binding or throws before
    // this line.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, where (id - 1) / 50 equals 1. The contract is the same as
   * internalGetViewDataBinding0: a matching tag builds that layout's binding from the component
   * and the single root view, any other tag throws IllegalArgumentException, and an id without a
   * case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the lowest in this helper: (51 - 1) / 50 = 1. Fragment layouts continue from here
      // into the third helper, ending at 129.
      case  LAYOUT_FRAGMENTABOUTYOU: {
        if ("layout/fragment_about_you_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAboutYouBindingImpl(component, view);
        }
        // IllegalArgumentException here differs from the plain RuntimeException getDataBinder
        // throws for a null tag. Because the former extends the latter, a catch of
        // RuntimeException handles both.
        throw new IllegalArgumentException("The tag for fragment_about_you is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMWELLPROVIDERSLIST: {
        if ("layout/fragment_am_well_providers_list_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAmWellProvidersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_am_well_providers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMWELLSIGNIN: {
        if ("layout/fragment_am_well_sign_in_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAmWellSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_am_well_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMWELLABOUTPATIENT: {
        if ("layout/fragment_amwell_about_patient_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAmwellAboutPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amwell_about_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMWELLINSURANCECOST: {
        if ("layout/fragment_amwell_insurance_cost_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAmwellInsuranceCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amwell_insurance_cost is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMWELLPAYMENT: {
        if ("layout/fragment_amwell_payment_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAmwellPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amwell_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMWELLPROVIDERDETAIL: {
        if ("layout/fragment_amwell_provider_detail_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAmwellProviderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amwell_provider_detail is invalid. Received: " + tag);
      }
      // Id 58, index 1. Layouts named fragment_appointment and its variants run from 58 to 64,
      // each with its own tag, so a view tagged for one cannot be bound as another.
      case  LAYOUT_FRAGMENTAPPOINTMENT: {
        if ("layout/fragment_appointment_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
      }
      // Id 59: (59 - 1) / 50 = 1. Its tag extends the tag of id 58 by a suffix, yet equals rejects
      // either tag in the other's case.
      case  LAYOUT_FRAGMENTAPPOINTMENTCALENDAR: {
        if ("layout/fragment_appointment_calendar_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAppointmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTMENTDETAILS: {
        if ("layout/fragment_appointment_details_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAppointmentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTMENTLINKMYCHART: {
        if ("layout/fragment_appointment_link_my_chart_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAppointmentLinkMyChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_link_my_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTMENTLISTROOT: {
        if ("layout/fragment_appointment_list_root_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAppointmentListRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_list_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTMENTROOT: {
        if ("layout/fragment_appointment_root_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAppointmentRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_root is invalid. Received: " + tag);
      }
      // Id 64, the last of the fragment_appointment run. The root and list-root layouts at 62 and
      // 63 are separate cases with separate tags.
      case  LAYOUT_FRAGMENTAPPOINTMENTTABS: {
        if ("layout/fragment_appointment_tabs_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAppointmentTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAWPROVIDER: {
        if ("layout/fragment_aw_provider_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentAwProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aw_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEADDRESSTODOCTOR: {
        if ("layout/fragment_choose_address_to_doctor_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentChooseAddressToDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_address_to_doctor is invalid. Received: " + tag);
      }
      // Id 67. Another web view fragment sits at id 128 in the third helper; the tags differ, so
      // each view is bound only with its own class.
      case  LAYOUT_FRAGMENTCOMMONWEBVIEW: {
        if ("layout/fragment_common_webview_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentCommonWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMAPPOINTMENT: {
        if ("layout/fragment_confirm_appointment_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentConfirmAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_appointment is invalid. Received: " + tag);
      }
      // Id 69. The activity layout with the same base name is id 10, and this case accepts only
      // the fragment_ tag.
      case  LAYOUT_FRAGMENTCONFIRMIDENTITY: {
        if ("layout/fragment_confirm_identity_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentConfirmIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_identity is invalid. Received: " + tag);
      }
      // Id 70: (70 - 1) / 50 = 1. The related fragment_set_pin layout is id 122 in the third
      // helper.
      case  LAYOUT_FRAGMENTCONFIRMPIN: {
        if ("layout/fragment_confirm_pin_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentConfirmPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMSCHEDULING: {
        if ("layout/fragment_confirm_scheduling_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentConfirmSchedulingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_scheduling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTINFO: {
        if ("layout/fragment_contact_info_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentContactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEACCEXPQUESTIONS: {
        if ("layout/fragment_create_acc_exp_questions_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentCreateAccExpQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_acc_exp_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEDEPENDENTS: {
        if ("layout/fragment_create_dependents_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentCreateDependentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_dependents is invalid. Received: " + tag);
      }
      // Id 75. The update counterpart is id 126, and the two tags differ in their verb, so each is
      // bound by its own class.
      case  LAYOUT_FRAGMENTCREATESECURITYQUESTIONS: {
        if ("layout/fragment_create_security_questions_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentCreateSecurityQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_security_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECISIONTREE: {
        if ("layout/fragment_decision_tree_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentDecisionTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPENDENTPROFILE: {
        if ("layout/fragment_dependent_profile_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentDependentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dependent_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORDETAILS: {
        if ("layout/fragment_doctor_details_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentDoctorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORRESULTS: {
        if ("layout/fragment_doctor_results_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentDoctorResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_results is invalid. Received: " + tag);
      }
      // Ids 80 and 81. layout/fragment_faq_0 does not match layout/fragment_faq_detail_0, because
      // equals compares whole strings, not prefixes.
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQDETAIL: {
        if ("layout/fragment_faq_detail_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentFaqDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      // Id 83. Ids 83, 84 and 85 all begin with fragment_find_, yet each case accepts only its own
      // complete tag.
      case  LAYOUT_FRAGMENTFINDCARE: {
        if ("layout/fragment_find_care_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentFindCareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_care is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDDOCTOR: {
        if ("layout/fragment_find_doctor_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentFindDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDLOCATION: {
        if ("layout/fragment_find_location_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentFindLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_location is invalid. Received: " + tag);
      }
      // Id 86. This name writes findcare without an underscore, while id 83 writes find_care; the
      // tag literal must keep the spelling of its own layout name.
      case  LAYOUT_FRAGMENTFINDCARECONTAINER: {
        if ("layout/fragment_findcare_container_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentFindcareContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_findcare_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPANDFEEDBACKNEW: {
        if ("layout/fragment_help_and_feedback_new_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentHelpAndFeedbackNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_and_feedback_new is invalid. Received: " + tag);
      }
      // Id 88. The container layout at 89 is a separate case with its own tag.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 89, index 1. Container layouts for other sections sit at 86, 97, 103 and 111, spread
      // across this helper and the next.
      case  LAYOUT_FRAGMENTHOMECONTAINER: {
        if ("layout/fragment_home_container_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentHomeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEFORMSCHEDULING: {
        if ("layout/fragment_insurance_form_scheduling_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentInsuranceFormSchedulingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_form_scheduling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGAL: {
        if ("layout/fragment_legal_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentLegalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKVIAEXPERIANPERSONALINFO: {
        if ("layout/fragment_link_via_experian_personal_info_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentLinkViaExperianPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_via_experian_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKVIAEXPERIANQUESTIONS: {
        if ("layout/fragment_link_via_experian_questions_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentLinkViaExperianQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_via_experian_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONDETAILS: {
        if ("layout/fragment_location_details_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentLocationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONLIST: {
        if ("layout/fragment_location_list_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_list is invalid. Received: " + tag);
      }
      // Id 96. Layouts named fragment_more and its variants sit at 96, 97 and 98, so a view tagged
      // for 98 but passed with id 96 throws here.
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORECONTAINER: {
        if ("layout/fragment_more_container_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentMoreContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORENOTLOGGEDIN: {
        if ("layout/fragment_more_not_logged_in_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentMoreNotLoggedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_not_logged_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMRNSUCCESSNOTFEELINGWELL: {
        if ("layout/fragment_mrn_success_not_feeling_well_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentMrnSuccessNotFeelingWellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mrn_success_not_feeling_well is invalid. Received: " + tag);
      }
      // Id 100 is the last id handled here: (100 - 1) / 50 = 1, while 101 starts the next helper.
      case  LAYOUT_FRAGMENTMULTIPLEPROFILES: {
        if ("layout/fragment_multiple_profiles_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentMultipleProfilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_profiles is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId without a case; from getDataBinder that cannot happen, since
    // ids 51 to 100 all appear above.
    return null;
  }

  /**
   * Handles ids 101 to 150. Besides the plain cases, it holds the five collapsing header layouts,
   * 143 to 147, whose binding constructors take a View array. For those, it wraps the single root
   * view in a new one-element array before constructing.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2 makes this the first case of the third helper.
      case  LAYOUT_FRAGMENTMYFAVORITE: {
        if ("layout/fragment_my_favorite_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentMyFavoriteBindingImpl(component, view);
        }
        // The message embeds the received tag, so a swapped layout id shows up clearly: a view
        // tagged for id 102 but passed with id 101 reports layout/fragment_my_health_0 here.
        throw new IllegalArgumentException("The tag for fragment_my_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHEALTH: {
        if ("layout/fragment_my_health_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentMyHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_health is invalid. Received: " + tag);
      }
      // Id 103. Its tag extends the tag of id 102 with _container, and whole-string equality keeps
      // the two apart.
      case  LAYOUT_FRAGMENTMYHEALTHCONTAINER: {
        if ("layout/fragment_my_health_container_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentMyHealthContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_health_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATIONPREFERENCE: {
        if ("layout/fragment_navigation_preference_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentNavigationPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSIGNINOPTIONS: {
        if ("layout/fragment_new_sign_in_options_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentNewSignInOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_sign_in_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNODEPENDENTPROFILE: {
        if ("layout/fragment_no_dependent_profile_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentNoDependentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_dependent_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
        if ("layout/fragment_notification_setting_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
      }
      // Ids 109 and 110 share the prefix fragment_past_appointments; whole-string equality keeps
      // them apart.
      case  LAYOUT_FRAGMENTPASTAPPOINTMENTS: {
        if ("layout/fragment_past_appointments_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentPastAppointmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_appointments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTAPPOINTMENTSDETAIL: {
        if ("layout/fragment_past_appointments_detail_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentPastAppointmentsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_appointments_detail is invalid. Received: " + tag);
      }
      // Id 111: (111 - 1) / 50 = 2, one of several container layouts, each matched by its own tag.
      case  LAYOUT_FRAGMENTPROFILECONTAINER: {
        if ("layout/fragment_profile_container_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentProfileContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREASONFORVISIT: {
        if ("layout/fragment_reason_for_visit_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentReasonForVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reason_for_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTACCESS: {
        if ("layout/fragment_request_access_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentRequestAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_access is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTAPPOINTMENT: {
        if ("layout/fragment_request_appointment_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentRequestAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_appointment is invalid. Received: " + tag);
      }
      // Id 115. Layouts named fragment_scheduling_ run from 115 to 119 in one unbroken stretch,
      // all with index 2.
      case  LAYOUT_FRAGMENTSCHEDULINGCHOOSELOCATION: {
        if ("layout/fragment_scheduling_choose_location_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentSchedulingChooseLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduling_choose_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULINGCONFIRMRESERVATION: {
        if ("layout/fragment_scheduling_confirm_reservation_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentSchedulingConfirmReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduling_confirm_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULINGMYCHARTOPTIONS: {
        if ("layout/fragment_scheduling_mychart_options_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentSchedulingMychartOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduling_mychart_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULINGOPTIONSLIST: {
        if ("layout/fragment_scheduling_options_list_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentSchedulingOptionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduling_options_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULINGSELECTDOCTOR: {
        if ("layout/fragment_scheduling_select_doctor_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentSchedulingSelectDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduling_select_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTDEPENDENT: {
        if ("layout/fragment_select_dependent_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentSelectDependentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_dependent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPATIENT: {
        if ("layout/fragment_select_patient_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentSelectPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_patient is invalid. Received: " + tag);
      }
      // Id 122. activity_set_pin at 216 and fragment_confirm_pin at 70 are different layouts with
      // different tags and classes.
      case  LAYOUT_FRAGMENTSETPIN: {
        if ("layout/fragment_set_pin_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentSetPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMITREFERRALCODE: {
        if ("layout/fragment_submit_referral_code_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentSubmitReferralCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_referral_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYMPTOM: {
        if ("layout/fragment_symptom_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentSymptomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_symptom is invalid. Received: " + tag);
      }
      // Id 125, index 2. The time-slot views at 207 and 208 are separate layouts handled in the
      // fifth helper.
      case  LAYOUT_FRAGMENTTIMESLOTS: {
        if ("layout/fragment_timeslots_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentTimeslotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeslots is invalid. Received: " + tag);
      }
      // Id 126, the update counterpart of id 75 in the second helper.
      case  LAYOUT_FRAGMENTUPDATESECURITYQUESTIONS: {
        if ("layout/fragment_update_security_questions_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentUpdateSecurityQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_security_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERACCOUNTSETTING: {
        if ("layout/fragment_user_account_setting_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentUserAccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_account_setting is invalid. Received: " + tag);
      }
      // Id 128. The other web view fragment is id 67, and its tag also differs.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // Id 129, the last fragment layout; the item layouts start at 130.
      case  LAYOUT_FRAGMENTYOURACCOUNT: {
        if ("layout/fragment_your_account_0".equals(tag)) {
          return new com.galtalia.app.databinding.FragmentYourAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_account is invalid. Received: " + tag);
      }
      // Id 130: (130 - 1) / 50 = 2, the first item layout.
      case  LAYOUT_ITEMADDBUTTON: {
        if ("layout/item_add_button_0".equals(tag)) {
          return new com.galtalia.app.databinding.ItemAddButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTMENTDETAILEDCARD: {
        if ("layout/item_appointment_detailed_card_0".equals(tag)) {
          return new com.galtalia.app.databinding.ItemAppointmentDetailedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_detailed_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEACCOUNTQUESTIONAIRES: {
        if ("layout/item_create_account_questionaires_0".equals(tag)) {
          return new com.galtalia.app.databinding.ItemCreateAccountQuestionairesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_account_questionaires is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINKVIAEXPQUESTIONAIRES: {
        if ("layout/item_link_via_exp_questionaires_0".equals(tag)) {
          return new com.galtalia.app.databinding.ItemLinkViaExpQuestionairesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_link_via_exp_questionaires is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINKVIAPROXYACCESSLIST: {
        if ("layout/item_link_via_proxy_access_list_0".equals(tag)) {
          return new com.galtalia.app.databinding.ItemLinkViaProxyAccessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_link_via_proxy_access_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIPLEPROFILEGRID: {
        if ("layout/item_multiple_profile_grid_0".equals(tag)) {
          return new com.galtalia.app.databinding.ItemMultipleProfileGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multiple_profile_grid is invalid. Received: " + tag);
      }
      // Id 136. From here up to 148 the bindings are for layouts whose names begin with layout_,
      // all still in this helper.
      case  LAYOUT_LAYOUTAMWELLPROVIDERLIST: {
        if ("layout/layout_amwell_provider_list_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutAmwellProviderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_amwell_provider_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAMWELLSELECTDEPENDENTROW: {
        if ("layout/layout_amwell_select_dependent_row_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutAmwellSelectDependentRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_amwell_select_dependent_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARETEAMROW: {
        if ("layout/layout_care_team_row_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutCareTeamRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_care_team_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHOOSEPHARMACYROW: {
        if ("layout/layout_choose_pharmacy_row_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutChoosePharmacyRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_pharmacy_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATESECURITYQUESROW2: {
        if ("layout/layout_create_security_ques_row2_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutCreateSecurityQuesRow2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_security_ques_row2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOCTORRESULTSROW: {
        if ("layout/layout_doctor_results_row_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutDoctorResultsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_doctor_results_row is invalid. Received: " + tag);
      }
      // Id 142 is the plain header, and its constructor takes a single view, unlike the five
      // collapsing headers that follow.
      case  LAYOUT_LAYOUTHEADER: {
        if ("layout/layout_header_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      // Id 143: (143 - 1) / 50 = 2, the first of the five array-constructed headers, 143 to 147.
      case  LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEX: {
        if ("layout/layout_header_collapsing_complex_0".equals(tag)) {
          // Although only one root view reaches this helper, this binding class is built from a
          // View array, so the view is wrapped as an array of length 1. The View[] overload of
          // getDataBinder builds the same class from the caller's own array instead.
          return new com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_header_collapsing_complex is invalid. Received: " + tag);
      }
      // Id 144. The same wrapping applies: the single view becomes element 0 of a new array.
      case  LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHFILTERS: {
        if ("layout/layout_header_collapsing_complex_with_filters_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithFiltersBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_header_collapsing_complex_with_filters is invalid. Received: " + tag);
      }
      // Id 145, again wrapped into a one-element array before construction.
      case  LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHPHARMACY: {
        if ("layout/layout_header_collapsing_complex_with_pharmacy_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithPharmacyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_header_collapsing_complex_with_pharmacy is invalid. Received: " + tag);
      }
      // Id 146. The tag check still comes first, so no array is allocated when the tag is wrong.
      case  LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHPROFILEIMAGE: {
        if ("layout/layout_header_collapsing_complex_with_profile_image_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithProfileImageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_header_collapsing_complex_with_profile_image is invalid. Received: " + tag);
      }
      // Id 147, the last array-built header. The sticky header at 148 goes back to the single-view
      // constructor.
      case  LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHRIGHTIMAGE: {
        if ("layout/layout_header_collapsing_complex_with_right_image_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithRightImageBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_header_collapsing_complex_with_right_image is invalid. Received: " + tag);
      }
      // Id 148. Despite the similar name, this header has no View[] form here and is absent from
      // the array overload of getDataBinder, so a call to that overload with this layout returns
      // null.
      case  LAYOUT_LAYOUTHEADERSTICKYCOMPLEX: {
        if ("layout/layout_header_sticky_complex_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutHeaderStickyComplexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_sticky_complex is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEALTHHUBUSERROW: {
        if ("layout/layout_health_hub_user_row_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutHealthHubUserRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_hub_user_row is invalid. Received: " + tag);
      }
      // Id 150 closes this helper: (150 - 1) / 50 = 2, while 151 moves to index 3.
      case  LAYOUT_LAYOUTHOMEBEDSIDE: {
        if ("layout/layout_home_bedside_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutHomeBedsideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_bedside is invalid. Received: " + tag);
      }
    }
    // As in the other helpers, only an id without a case reaches this line, and ids 101 to 150 all
    // have one.
    return null;
  }

  /**
   * Handles ids 151 to 200: the remaining layouts named layout_ and several standalone views, then
   * the view_ layouts from 167 to 200. Each is built from the component and the single root view
   * once its tag matches.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3, the first case of the fourth helper.
      case  LAYOUT_LAYOUTHOURSROW: {
        if ("layout/layout_hours_row_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutHoursRowBindingImpl(component, view);
        }
        // Thrown before any binding object is created, so a mismatch leaves no partly built
        // binding behind.
        throw new IllegalArgumentException("The tag for layout_hours_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONLISTROW: {
        if ("layout/layout_location_list_row_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutLocationListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONTYPEITEM: {
        if ("layout/layout_location_type_item_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutLocationTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_type_item is invalid. Received: " + tag);
      }
      // Ids 154 and 155 are two distinct layouts, and the tag at 155 carries not_. equals rejects
      // each tag in the other's case.
      case  LAYOUT_LAYOUTLOGGEDIN: {
        if ("layout/layout_logged_in_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutLoggedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_logged_in is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTLOGGEDIN: {
        if ("layout/layout_not_logged_in_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutNotLoggedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_not_logged_in is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULINGHEADING: {
        if ("layout/layout_scheduling_heading_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutSchedulingHeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_scheduling_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICESROW: {
        if ("layout/layout_services_row_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutServicesRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_services_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSETQUESTIONSROW2: {
        if ("layout/layout_set_questions_row2_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutSetQuestionsRow2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_set_questions_row2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSYNCHEALTHRECORDSROW: {
        if ("layout/layout_sync_health_records_row_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutSyncHealthRecordsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sync_health_records_row is invalid. Received: " + tag);
      }
      // Id 160. activity_terms_and_conditions at id 39 is a different layout, handled in the first
      // helper.
      case  LAYOUT_LAYOUTTERMSANDCONDITIONS: {
        if ("layout/layout_terms_and_conditions_0".equals(tag)) {
          return new com.galtalia.app.databinding.LayoutTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_terms_and_conditions is invalid. Received: " + tag);
      }
      // Id 161. view_shimmer at 203 is a separate layout in the fifth helper with its own tag.
      case  LAYOUT_LOCATIONSHIMMERPLACEHOLDER: {
        if ("layout/location_shimmer_placeholder_0".equals(tag)) {
          return new com.galtalia.app.databinding.LocationShimmerPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_shimmer_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCHARTBEDSIDEPROXYVIEW: {
        if ("layout/mychart_bedside_proxy_view_0".equals(tag)) {
          return new com.galtalia.app.databinding.MychartBedsideProxyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mychart_bedside_proxy_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCHARTNOW: {
        if ("layout/mychart_now_0".equals(tag)) {
          return new com.galtalia.app.databinding.MychartNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mychart_now is invalid. Received: " + tag);
      }
      // Id 164: (164 - 1) / 50 = 3. A name containing activity does not matter here; only the
      // internal id decides the helper.
      case  LAYOUT_NEWWAITINGROOMACTIVITY: {
        if ("layout/new_waiting_room_activity_0".equals(tag)) {
          return new com.galtalia.app.databinding.NewWaitingRoomActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_waiting_room_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTFEELINGWELLVIEW: {
        if ("layout/not_feeling_well_view_0".equals(tag)) {
          return new com.galtalia.app.databinding.NotFeelingWellViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_feeling_well_view is invalid. Received: " + tag);
      }
      // Id 166. The tag keeps the layout name exactly as spelled, symtom, so a tag spelled symptom
      // would throw. Id 124 is the fragment_symptom layout.
      case  LAYOUT_SYMTOMITEM: {
        if ("layout/symtom_item_0".equals(tag)) {
          return new com.galtalia.app.databinding.SymtomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for symtom_item is invalid. Received: " + tag);
      }
      // Id 167, the first view_ layout. view_ layouts continue through id 214 across this helper
      // and the next.
      case  LAYOUT_VIEWANSWERQUESTIONNAIRE: {
        if ("layout/view_answer_questionnaire_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewAnswerQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_answer_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPOINTMENTDETAILHEADER: {
        if ("layout/view_appointment_detail_header_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewAppointmentDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_appointment_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPOINTMENTINFO: {
        if ("layout/view_appointment_info_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewAppointmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_appointment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPOINTMENTLOCATIONINFO: {
        if ("layout/view_appointment_location_info_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewAppointmentLocationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_appointment_location_info is invalid. Received: " + tag);
      }
      // Ids 171 and 172 differ by the word reschedule, and whole-string comparison keeps each tag
      // to its own case.
      case  LAYOUT_VIEWCANCELAPPOINTMENT: {
        if ("layout/view_cancel_appointment_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewCancelAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cancel_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCANCELRESCHEDULEAPPOINTMENT: {
        if ("layout/view_cancel_reschedule_appointment_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewCancelRescheduleAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cancel_reschedule_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCREATEACCOUNTPROGRESS: {
        if ("layout/view_create_account_progress_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewCreateAccountProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_create_account_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURRENTLOCATION: {
        if ("layout/view_current_location_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewCurrentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_current_location is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEPENDENTSLISTITEM: {
        if ("layout/view_dependents_list_item_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewDependentsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dependents_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGCONTENT: {
        if ("layout/view_dialog_content_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewDialogContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDOCTOREDUCATION: {
        if ("layout/view_doctor_education_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewDoctorEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doctor_education is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDOCTORLOCATIONDETAIL: {
        if ("layout/view_doctor_location_detail_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewDoctorLocationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doctor_location_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDOCTORLOCATIONS: {
        if ("layout/view_doctor_locations_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewDoctorLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doctor_locations is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDOCTORRESULTSEMPTY: {
        if ("layout/view_doctor_results_empty_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewDoctorResultsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_doctor_results_empty is invalid. Received: " + tag);
      }
      // Id 181. The name splits e and checkin with an underscore, so the tag must be
      // layout/view_e_checkin_now_0 and not a joined form.
      case  LAYOUT_VIEWECHECKINNOW: {
        if ("layout/view_e_checkin_now_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewECheckinNowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_e_checkin_now is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYFAVORITELOCATIONSLIST: {
        if ("layout/view_empty_favorite_locations_list_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewEmptyFavoriteLocationsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_favorite_locations_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXPANDABLE: {
        if ("layout/view_expandable_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_expandable is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFAVORITELOCATIONDOCTOR: {
        if ("layout/view_favorite_location_doctor_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewFavoriteLocationDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_favorite_location_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCATIONSEARCHTABS: {
        if ("layout/view_location_search_tabs_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewLocationSearchTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_location_search_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCKPASSWORD: {
        if ("layout/view_lock_password_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewLockPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lock_password is invalid. Received: " + tag);
      }
      // Id 187. activity_missing_dob2 at id 27 is a separate layout with its own case.
      case  LAYOUT_VIEWMISSINGDOB2: {
        if ("layout/view_missing_dob2_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewMissingDob2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_missing_dob2 is invalid. Received: " + tag);
      }
      // Ids 188 and 189. The multiline tag extends the plain one, and each is accepted only by its
      // own case.
      case  LAYOUT_VIEWMOREOPTIONS: {
        if ("layout/view_more_options_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewMoreOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_more_options is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOREOPTIONSMULTILINE: {
        if ("layout/view_more_options_multiline_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewMoreOptionsMultilineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_more_options_multiline is invalid. Received: " + tag);
      }
      // Id 190. The passcode view at 214 has its own tag and class in the fifth helper.
      case  LAYOUT_VIEWPASSCODE: {
        if ("layout/view_passcode_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRIMARYSUBSCRIBERINFO2: {
        if ("layout/view_primary_subscriber_info2_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewPrimarySubscriberInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_primary_subscriber_info2 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEHEADER: {
        if ("layout/view_profile_header_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESS: {
        if ("layout/view_progress_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROVIDERSPECIALITY: {
        if ("layout/view_provider_speciality_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewProviderSpecialityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_provider_speciality is invalid. Received: " + tag);
      }
      // Ids 195 and 196. The _btn tag extends the plain one, yet equals keeps them distinct.
      case  LAYOUT_VIEWQUESTIONNAIRE: {
        if ("layout/view_questionnaire_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUESTIONNAIREBTN: {
        if ("layout/view_questionnaire_btn_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewQuestionnaireBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_questionnaire_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUICKFILTERS: {
        if ("layout/view_quick_filters_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewQuickFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quick_filters is invalid. Received: " + tag);
      }
      // Ids 198 and 199 keep the spelling preffered from their layout names, so their tags must
      // use that spelling too.
      case  LAYOUT_VIEWREQUESTAPPTPREFFEREDDATES: {
        if ("layout/view_request_appt_preffered_dates_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewRequestApptPrefferedDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_request_appt_preffered_dates is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREQUESTAPPTPREFFEREDTIME: {
        if ("layout/view_request_appt_preffered_time_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewRequestApptPrefferedTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_request_appt_preffered_time is invalid. Received: " + tag);
      }
      // Id 200 is the last id with index 3: (200 - 1) / 50 = 3.
      case  LAYOUT_VIEWREQUESTAPPTTYPESELECTION: {
        if ("layout/view_request_appt_type_selection_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewRequestApptTypeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_request_appt_type_selection is invalid. Received: " + tag);
      }
    }
    // A call from getDataBinder never reaches this line, because ids 151 to 200 all have a case
    // above.
    return null;
  }

  /**
   * Handles ids 201 to 216, a block of only 16 because the table holds 216 layouts. At the end the
   * cases list 216 before 215; the order has no effect, because a switch matches by value, not by
   * position.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 201: (201 - 1) / 50 = 4, the first id of the last block.
      case  LAYOUT_VIEWSCHEDULEAPPTHEADER: {
        if ("layout/view_schedule_appt_header_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewScheduleApptHeaderBindingImpl(component, view);
        }
        // As with every throw in these helpers, the view is left untouched; nothing is read from
        // it except the tag obtained earlier.
        throw new IllegalArgumentException("The tag for view_schedule_appt_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCHEDULINGLOCATIONINFO: {
        if ("layout/view_scheduling_location_info_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewSchedulingLocationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scheduling_location_info is invalid. Received: " + tag);
      }
      // Id 203. location_shimmer_placeholder at 161 is a different layout in the fourth helper.
      case  LAYOUT_VIEWSHIMMER: {
        if ("layout/view_shimmer_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSINGLESELECTIONFILTERS: {
        if ("layout/view_single_selection_filters_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewSingleSelectionFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_single_selection_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSMALLTOOLBAR: {
        if ("layout/view_small_toolbar_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewSmallToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_small_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUCCESSPOPUP: {
        if ("layout/view_success_pop_up_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewSuccessPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_success_pop_up is invalid. Received: " + tag);
      }
      // Ids 207 and 208 have different tags, view_time_slot_item and view_time_slots, so a view of
      // one passed with the other's id throws.
      case  LAYOUT_VIEWTIMESLOTITEM: {
        if ("layout/view_time_slot_item_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewTimeSlotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_time_slot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTIMESLOTS: {
        if ("layout/view_time_slots_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewTimeSlotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_time_slots is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOPICITEM: {
        if ("layout/view_topic_item_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_topic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSERPROFILEDETAILS: {
        if ("layout/view_user_profile_details_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewUserProfileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_profile_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVISITSUMMARYFEEDBACKITEM: {
        if ("layout/view_visit_summary_feedback_item_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewVisitSummaryFeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_visit_summary_feedback_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVISITTYPEOPTIONS: {
        if ("layout/view_visit_type_options_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewVisitTypeOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_visit_type_options is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWALKINHEADER: {
        if ("layout/view_walkin_header_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewWalkinHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_walkin_header is invalid. Received: " + tag);
      }
      // Id 214, the last view_ layout.
      case  LAYOUT_VIEWWHITEPASSCODEVIEW: {
        if ("layout/view_white_passcode_view_0".equals(tag)) {
          return new com.galtalia.app.databinding.ViewWhitePasscodeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_white_passcode_view is invalid. Received: " + tag);
      }
      // Id 216: (216 - 1) / 50 = 4. This activity layout is handled here, not with the other
      // activities in the first helper, purely because of its id.
      case  LAYOUT_ACTIVITYSETPIN: {
        if ("layout/activity_set_pin_0".equals(tag)) {
          return new com.galtalia.app.databinding.ActivitySetPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pin is invalid. Received: " + tag);
      }
      // Id 215, listed after 216; each case still matches only its own value.
      case  LAYOUT_VIRTUALVISITREADYVIEW: {
        if ("layout/virtual_visit_ready_view_0".equals(tag)) {
          return new com.galtalia.app.databinding.VirtualVisitReadyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_visit_ready_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case, and ids 201 to 216 all have one.
    return null;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not among the 216 layouts
   * in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it first requires a non-null tag, then hands
   * the internal id to the helper for its block of 50, which checks the tag string. A wrong tag
   * throws IllegalArgumentException from the helper; a null tag throws RuntimeException here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId has no entry, for example a resource id never put
    // in the static block. Internal ids start at 1, so 0 can only mean absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips the tag read and ends at the final return null, so no exception is
    // thrown for it, even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused, so the null check and the helper's equals act on the same
      // object.
      final Object tag = view.getTag();
      // Without this test, a null tag would reach literal.equals(tag), compare false and raise
      // IllegalArgumentException with Received: null. This branch gives a separate
      // RuntimeException for a view that has no tag at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 if it is not in the first 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division maps each block of 50 ids to one helper: id 1 gives 0, id 50 gives 49 /
      // 50 = 0, id 51 gives 50 / 50 = 1, id 143 gives 142 / 50 = 2, and id 216 gives 215 / 50 = 4.
      // An index above 4 matches no case and falls to return null, which the formula would produce
      // from id 251 upward.
      switch(methodIndex) {
        // Index 0 covers ids 1 to 50.
        case 0: {
          // For every id in 1 to 50 this helper returns a binding or throws, so this return never
          // passes on null.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers ids 101 to 150, including the five headers built from a one-element view
        // array.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Index 3 covers ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Index 4 would take ids 201 to 250, but only 201 to 216 exist in the table.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId absent from the table, or if methodIndex matched no case. A known id
    // with a bad tag never gets here, since the helper throws first.
    return null;
  }

  /**
   * Variant that receives the root views as an array. It handles only the five collapsing header
   * layouts, ids 143 to 147; any other known layout, and any unknown one, returns null. The tag is
   * taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so element 0 exists when it is read
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, where 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; tags on the other views are not checked and do not affect
      // which binding is built.
      final Object tag = views[0].getTag();
      // A null tag on the first view throws RuntimeException, as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id directly, with no block-of-50 dispatch, because only five ids
      // can produce a binding here.
      switch(localizedLayoutId) {
        // Id 143. The caller's array goes to the constructor as given, whereas the single-view
        // path wraps one view into a new array of length 1.
        case  LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEX: {
          if("layout/layout_header_collapsing_complex_0".equals(tag)) {
            return new com.galtalia.app.databinding.LayoutHeaderCollapsingComplexBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_header_collapsing_complex is invalid. Received: " + tag);
        }
        // Id 144. The whole array is passed on at whatever length the caller supplied.
        case  LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHFILTERS: {
          if("layout/layout_header_collapsing_complex_with_filters_0".equals(tag)) {
            return new com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithFiltersBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_header_collapsing_complex_with_filters is invalid. Received: " + tag);
        }
        // Id 145. The tag of element 0 must equal this literal exactly, or the case throws.
        case  LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHPHARMACY: {
          if("layout/layout_header_collapsing_complex_with_pharmacy_0".equals(tag)) {
            return new com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithPharmacyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_header_collapsing_complex_with_pharmacy is invalid. Received: " + tag);
        }
        // Id 146. A failed tag check throws IllegalArgumentException with the received tag, as in
        // the helpers.
        case  LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHPROFILEIMAGE: {
          if("layout/layout_header_collapsing_complex_with_profile_image_0".equals(tag)) {
            return new com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithProfileImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_header_collapsing_complex_with_profile_image is invalid. Received: " + tag);
        }
        // Id 147, the last of the five. The sticky header, id 148, is absent from this switch.
        case  LAYOUT_LAYOUTHEADERCOLLAPSINGCOMPLEXWITHRIGHTIMAGE: {
          if("layout/layout_header_collapsing_complex_with_right_image_0".equals(tag)) {
            return new com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithRightImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_header_collapsing_complex_with_right_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout and for every known layout other than 143 to 147, such as id
    // 25 or id 148, which yields null even when element 0 carries the right tag.
    return null;
  }

  /**
   * Maps a binding tag string back to its layout resource id, for example layout/fragment_home_0
   * to the resource id of fragment_home. A null tag or any unlisted string returns 0. The first
   * call triggers initialisation of InnerLayoutIdLookup, which fills its map once.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys is the first use of InnerLayoutIdLookup, so its static initialiser
    // runs at this point, once. Java's class-initialisation rules make other threads wait until it
    // finishes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A found value is unboxed; a missing key gives null, which becomes 0, the same result as a
    // null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id from InnerBrLookup: 0 gives _all, 3 gives
   * viewModel, and any id outside 0 to 6 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup, once, the same way getLayoutId initialises its
    // holder class.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds seven variable names keyed by ids 0 to 6. As a separate nested class, its table is built
   * when convertBrIdToString first touches it, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 7 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to _all; the remaining six ids map to individual variable names in ascending
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatItem");
      sKeys.put(2, "connectingData");
      // A lookup of 3 returns viewModel.
      sKeys.put(3, "viewModel");
      sKeys.put(4, "profile");
      sKeys.put(5, "user");
      sKeys.put(6, "epicData");
    }
  }

  /**
   * Reverse table from tag string to layout resource id, read only by getLayoutId. Its keys use
   * the same layout/name_0 form that the helpers compare against, so a tag that getDataBinder
   * accepts for a layout resolves here to that layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 216 equals the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(216);

    static {
      // Each value is the resource id, not the internal id, so the result of getLayoutId can be
      // passed back to getDataBinder as its layoutId.
      sKeys.put("layout/activity_about_video_visits_0", com.galtalia.app.R.layout.activity_about_video_visits);
      sKeys.put("layout/activity_add_new_dependent_0", com.galtalia.app.R.layout.activity_add_new_dependent);
      sKeys.put("layout/activity_amwell_dependent_0", com.galtalia.app.R.layout.activity_amwell_dependent);
      sKeys.put("layout/activity_amwell_initiate_video_visit_0", com.galtalia.app.R.layout.activity_amwell_initiate_video_visit);
      sKeys.put("layout/activity_amwell_states_0", com.galtalia.app.R.layout.activity_amwell_states);
      sKeys.put("layout/activity_answer_questions2_0", com.galtalia.app.R.layout.activity_answer_questions2);
      sKeys.put("layout/activity_calendar_view_0", com.galtalia.app.R.layout.activity_calendar_view);
      sKeys.put("layout/activity_callback_information_0", com.galtalia.app.R.layout.activity_callback_information);
      sKeys.put("layout/activity_choose_pharmacy2_0", com.galtalia.app.R.layout.activity_choose_pharmacy2);
      sKeys.put("layout/activity_confirm_identity_0", com.galtalia.app.R.layout.activity_confirm_identity);
      sKeys.put("layout/activity_create_account_via_code_0", com.galtalia.app.R.layout.activity_create_account_via_code);
      sKeys.put("layout/activity_date_of_birth_0", com.galtalia.app.R.layout.activity_date_of_birth);
      sKeys.put("layout/activity_edit_profile_0", com.galtalia.app.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_email_confirmation_0", com.galtalia.app.R.layout.activity_email_confirmation);
      sKeys.put("layout/activity_forgot_password2_0", com.galtalia.app.R.layout.activity_forgot_password2);
      sKeys.put("layout/activity_get_started_0", com.galtalia.app.R.layout.activity_get_started);
      sKeys.put("layout/activity_link_chart_success_0", com.galtalia.app.R.layout.activity_link_chart_success);
      sKeys.put("layout/activity_link_chart_via_code_0", com.galtalia.app.R.layout.activity_link_chart_via_code);
      sKeys.put("layout/activity_link_chart_via_ssn_0", com.galtalia.app.R.layout.activity_link_chart_via_ssn);
      sKeys.put("layout/activity_link_my_health_chart_0", com.galtalia.app.R.layout.activity_link_my_health_chart);
      sKeys.put("layout/activity_link_via_proxy_0", com.galtalia.app.R.layout.activity_link_via_proxy);
      sKeys.put("layout/activity_location_filters_0", com.galtalia.app.R.layout.activity_location_filters);
      sKeys.put("layout/activity_location_type_0", com.galtalia.app.R.layout.activity_location_type);
      sKeys.put("layout/activity_login_0", com.galtalia.app.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.galtalia.app.R.layout.activity_main);
      sKeys.put("layout/activity_map_details_0", com.galtalia.app.R.layout.activity_map_details);
      sKeys.put("layout/activity_missing_dob2_0", com.galtalia.app.R.layout.activity_missing_dob2);
      sKeys.put("layout/activity_missing_info2_0", com.galtalia.app.R.layout.activity_missing_info2);
      sKeys.put("layout/activity_my_chart_link_confirmation_0", com.galtalia.app.R.layout.activity_my_chart_link_confirmation);
      sKeys.put("layout/activity_new_create_account_0", com.galtalia.app.R.layout.activity_new_create_account);
      sKeys.put("layout/activity_new_lock_0", com.galtalia.app.R.layout.activity_new_lock);
      sKeys.put("layout/activity_new_search_0", com.galtalia.app.R.layout.activity_new_search);
      sKeys.put("layout/activity_otp_0", com.galtalia.app.R.layout.activity_otp);
      sKeys.put("layout/activity_post_visit_summary_0", com.galtalia.app.R.layout.activity_post_visit_summary);
      sKeys.put("layout/activity_privacy_policy_0", com.galtalia.app.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_reset_password2_0", com.galtalia.app.R.layout.activity_reset_password2);
      sKeys.put("layout/activity_selection_type_0", com.galtalia.app.R.layout.activity_selection_type);
      sKeys.put("layout/activity_share_referral_code_0", com.galtalia.app.R.layout.activity_share_referral_code);
      sKeys.put("layout/activity_terms_and_conditions_0", com.galtalia.app.R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_update_password2_0", com.galtalia.app.R.layout.activity_update_password2);
      sKeys.put("layout/activity_verify_my_chart_identity_0", com.galtalia.app.R.layout.activity_verify_my_chart_identity);
      sKeys.put("layout/activity_virtual_visit_privacy_policy_0", com.galtalia.app.R.layout.activity_virtual_visit_privacy_policy);
      sKeys.put("layout/activity_zip_code_search_0", com.galtalia.app.R.layout.activity_zip_code_search);
      sKeys.put("layout/dialog_dependents_list_0", com.galtalia.app.R.layout.dialog_dependents_list);
      sKeys.put("layout/dialog_doctor_location_0", com.galtalia.app.R.layout.dialog_doctor_location);
      sKeys.put("layout/dialog_switch_profile_0", com.galtalia.app.R.layout.dialog_switch_profile);
      sKeys.put("layout/dialog_transfer_0", com.galtalia.app.R.layout.dialog_transfer);
      sKeys.put("layout/fingerprint_dialog_backup_0", com.galtalia.app.R.layout.fingerprint_dialog_backup);
      sKeys.put("layout/fingerprint_dialog_container_0", com.galtalia.app.R.layout.fingerprint_dialog_container);
      sKeys.put("layout/fingerprint_dialog_content_0", com.galtalia.app.R.layout.fingerprint_dialog_content);
      sKeys.put("layout/fragment_about_you_0", com.galtalia.app.R.layout.fragment_about_you);
      sKeys.put("layout/fragment_am_well_providers_list_0", com.galtalia.app.R.layout.fragment_am_well_providers_list);
      sKeys.put("layout/fragment_am_well_sign_in_0", com.galtalia.app.R.layout.fragment_am_well_sign_in);
      sKeys.put("layout/fragment_amwell_about_patient_0", com.galtalia.app.R.layout.fragment_amwell_about_patient);
      sKeys.put("layout/fragment_amwell_insurance_cost_0", com.galtalia.app.R.layout.fragment_amwell_insurance_cost);
      sKeys.put("layout/fragment_amwell_payment_0", com.galtalia.app.R.layout.fragment_amwell_payment);
      sKeys.put("layout/fragment_amwell_provider_detail_0", com.galtalia.app.R.layout.fragment_amwell_provider_detail);
      sKeys.put("layout/fragment_appointment_0", com.galtalia.app.R.layout.fragment_appointment);
      sKeys.put("layout/fragment_appointment_calendar_0", com.galtalia.app.R.layout.fragment_appointment_calendar);
      sKeys.put("layout/fragment_appointment_details_0", com.galtalia.app.R.layout.fragment_appointment_details);
      sKeys.put("layout/fragment_appointment_link_my_chart_0", com.galtalia.app.R.layout.fragment_appointment_link_my_chart);
      sKeys.put("layout/fragment_appointment_list_root_0", com.galtalia.app.R.layout.fragment_appointment_list_root);
      sKeys.put("layout/fragment_appointment_root_0", com.galtalia.app.R.layout.fragment_appointment_root);
      sKeys.put("layout/fragment_appointment_tabs_0", com.galtalia.app.R.layout.fragment_appointment_tabs);
      sKeys.put("layout/fragment_aw_provider_0", com.galtalia.app.R.layout.fragment_aw_provider);
      sKeys.put("layout/fragment_choose_address_to_doctor_0", com.galtalia.app.R.layout.fragment_choose_address_to_doctor);
      sKeys.put("layout/fragment_common_webview_0", com.galtalia.app.R.layout.fragment_common_webview);
      sKeys.put("layout/fragment_confirm_appointment_0", com.galtalia.app.R.layout.fragment_confirm_appointment);
      sKeys.put("layout/fragment_confirm_identity_0", com.galtalia.app.R.layout.fragment_confirm_identity);
      sKeys.put("layout/fragment_confirm_pin_0", com.galtalia.app.R.layout.fragment_confirm_pin);
      sKeys.put("layout/fragment_confirm_scheduling_0", com.galtalia.app.R.layout.fragment_confirm_scheduling);
      sKeys.put("layout/fragment_contact_info_0", com.galtalia.app.R.layout.fragment_contact_info);
      sKeys.put("layout/fragment_create_acc_exp_questions_0", com.galtalia.app.R.layout.fragment_create_acc_exp_questions);
      sKeys.put("layout/fragment_create_dependents_0", com.galtalia.app.R.layout.fragment_create_dependents);
      sKeys.put("layout/fragment_create_security_questions_0", com.galtalia.app.R.layout.fragment_create_security_questions);
      sKeys.put("layout/fragment_decision_tree_0", com.galtalia.app.R.layout.fragment_decision_tree);
      sKeys.put("layout/fragment_dependent_profile_0", com.galtalia.app.R.layout.fragment_dependent_profile);
      sKeys.put("layout/fragment_doctor_details_0", com.galtalia.app.R.layout.fragment_doctor_details);
      sKeys.put("layout/fragment_doctor_results_0", com.galtalia.app.R.layout.fragment_doctor_results);
      sKeys.put("layout/fragment_faq_0", com.galtalia.app.R.layout.fragment_faq);
      sKeys.put("layout/fragment_faq_detail_0", com.galtalia.app.R.layout.fragment_faq_detail);
      sKeys.put("layout/fragment_feedback_0", com.galtalia.app.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_find_care_0", com.galtalia.app.R.layout.fragment_find_care);
      sKeys.put("layout/fragment_find_doctor_0", com.galtalia.app.R.layout.fragment_find_doctor);
      sKeys.put("layout/fragment_find_location_0", com.galtalia.app.R.layout.fragment_find_location);
      sKeys.put("layout/fragment_findcare_container_0", com.galtalia.app.R.layout.fragment_findcare_container);
      sKeys.put("layout/fragment_help_and_feedback_new_0", com.galtalia.app.R.layout.fragment_help_and_feedback_new);
      sKeys.put("layout/fragment_home_0", com.galtalia.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_container_0", com.galtalia.app.R.layout.fragment_home_container);
      sKeys.put("layout/fragment_insurance_form_scheduling_0", com.galtalia.app.R.layout.fragment_insurance_form_scheduling);
      sKeys.put("layout/fragment_legal_0", com.galtalia.app.R.layout.fragment_legal);
      sKeys.put("layout/fragment_link_via_experian_personal_info_0", com.galtalia.app.R.layout.fragment_link_via_experian_personal_info);
      sKeys.put("layout/fragment_link_via_experian_questions_0", com.galtalia.app.R.layout.fragment_link_via_experian_questions);
      sKeys.put("layout/fragment_location_details_0", com.galtalia.app.R.layout.fragment_location_details);
      sKeys.put("layout/fragment_location_list_0", com.galtalia.app.R.layout.fragment_location_list);
      sKeys.put("layout/fragment_more_0", com.galtalia.app.R.layout.fragment_more);
      sKeys.put("layout/fragment_more_container_0", com.galtalia.app.R.layout.fragment_more_container);
      sKeys.put("layout/fragment_more_not_logged_in_0", com.galtalia.app.R.layout.fragment_more_not_logged_in);
      sKeys.put("layout/fragment_mrn_success_not_feeling_well_0", com.galtalia.app.R.layout.fragment_mrn_success_not_feeling_well);
      sKeys.put("layout/fragment_multiple_profiles_0", com.galtalia.app.R.layout.fragment_multiple_profiles);
      sKeys.put("layout/fragment_my_favorite_0", com.galtalia.app.R.layout.fragment_my_favorite);
      sKeys.put("layout/fragment_my_health_0", com.galtalia.app.R.layout.fragment_my_health);
      sKeys.put("layout/fragment_my_health_container_0", com.galtalia.app.R.layout.fragment_my_health_container);
      sKeys.put("layout/fragment_my_profile_0", com.galtalia.app.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_navigation_preference_0", com.galtalia.app.R.layout.fragment_navigation_preference);
      sKeys.put("layout/fragment_new_sign_in_options_0", com.galtalia.app.R.layout.fragment_new_sign_in_options);
      sKeys.put("layout/fragment_no_dependent_profile_0", com.galtalia.app.R.layout.fragment_no_dependent_profile);
      sKeys.put("layout/fragment_notification_setting_0", com.galtalia.app.R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_past_appointments_0", com.galtalia.app.R.layout.fragment_past_appointments);
      sKeys.put("layout/fragment_past_appointments_detail_0", com.galtalia.app.R.layout.fragment_past_appointments_detail);
      sKeys.put("layout/fragment_profile_container_0", com.galtalia.app.R.layout.fragment_profile_container);
      // This entry sits out of order between two fragment entries; a HashMap ignores insertion
      // order, so lookups are unaffected.
      sKeys.put("layout/activity_set_pin_0", com.galtalia.app.R.layout.activity_set_pin);
      sKeys.put("layout/fragment_reason_for_visit_0", com.galtalia.app.R.layout.fragment_reason_for_visit);
      sKeys.put("layout/fragment_request_access_0", com.galtalia.app.R.layout.fragment_request_access);
      sKeys.put("layout/fragment_request_appointment_0", com.galtalia.app.R.layout.fragment_request_appointment);
      sKeys.put("layout/fragment_scheduling_choose_location_0", com.galtalia.app.R.layout.fragment_scheduling_choose_location);
      sKeys.put("layout/fragment_scheduling_confirm_reservation_0", com.galtalia.app.R.layout.fragment_scheduling_confirm_reservation);
      sKeys.put("layout/fragment_scheduling_mychart_options_0", com.galtalia.app.R.layout.fragment_scheduling_mychart_options);
      sKeys.put("layout/fragment_scheduling_options_list_0", com.galtalia.app.R.layout.fragment_scheduling_options_list);
      sKeys.put("layout/fragment_scheduling_select_doctor_0", com.galtalia.app.R.layout.fragment_scheduling_select_doctor);
      sKeys.put("layout/fragment_select_dependent_0", com.galtalia.app.R.layout.fragment_select_dependent);
      sKeys.put("layout/fragment_select_patient_0", com.galtalia.app.R.layout.fragment_select_patient);
      sKeys.put("layout/fragment_set_pin_0", com.galtalia.app.R.layout.fragment_set_pin);
      sKeys.put("layout/fragment_submit_referral_code_0", com.galtalia.app.R.layout.fragment_submit_referral_code);
      sKeys.put("layout/fragment_symptom_0", com.galtalia.app.R.layout.fragment_symptom);
      sKeys.put("layout/fragment_timeslots_0", com.galtalia.app.R.layout.fragment_timeslots);
      sKeys.put("layout/fragment_update_security_questions_0", com.galtalia.app.R.layout.fragment_update_security_questions);
      sKeys.put("layout/fragment_user_account_setting_0", com.galtalia.app.R.layout.fragment_user_account_setting);
      sKeys.put("layout/fragment_webview_0", com.galtalia.app.R.layout.fragment_webview);
      sKeys.put("layout/fragment_your_account_0", com.galtalia.app.R.layout.fragment_your_account);
      sKeys.put("layout/item_add_button_0", com.galtalia.app.R.layout.item_add_button);
      sKeys.put("layout/item_appointment_detailed_card_0", com.galtalia.app.R.layout.item_appointment_detailed_card);
      sKeys.put("layout/item_create_account_questionaires_0", com.galtalia.app.R.layout.item_create_account_questionaires);
      sKeys.put("layout/item_link_via_exp_questionaires_0", com.galtalia.app.R.layout.item_link_via_exp_questionaires);
      sKeys.put("layout/item_link_via_proxy_access_list_0", com.galtalia.app.R.layout.item_link_via_proxy_access_list);
      sKeys.put("layout/item_multiple_profile_grid_0", com.galtalia.app.R.layout.item_multiple_profile_grid);
      sKeys.put("layout/layout_amwell_provider_list_0", com.galtalia.app.R.layout.layout_amwell_provider_list);
      sKeys.put("layout/layout_amwell_select_dependent_row_0", com.galtalia.app.R.layout.layout_amwell_select_dependent_row);
      sKeys.put("layout/layout_care_team_row_0", com.galtalia.app.R.layout.layout_care_team_row);
      sKeys.put("layout/layout_choose_pharmacy_row_0", com.galtalia.app.R.layout.layout_choose_pharmacy_row);
      sKeys.put("layout/layout_create_security_ques_row2_0", com.galtalia.app.R.layout.layout_create_security_ques_row2);
      sKeys.put("layout/layout_doctor_results_row_0", com.galtalia.app.R.layout.layout_doctor_results_row);
      sKeys.put("layout/layout_header_0", com.galtalia.app.R.layout.layout_header);
      // The five collapsing header tags resolve like any other; getLayoutId does not distinguish
      // layouts that are built from a view array.
      sKeys.put("layout/layout_header_collapsing_complex_0", com.galtalia.app.R.layout.layout_header_collapsing_complex);
      sKeys.put("layout/layout_header_collapsing_complex_with_filters_0", com.galtalia.app.R.layout.layout_header_collapsing_complex_with_filters);
      sKeys.put("layout/layout_header_collapsing_complex_with_pharmacy_0", com.galtalia.app.R.layout.layout_header_collapsing_complex_with_pharmacy);
      sKeys.put("layout/layout_header_collapsing_complex_with_profile_image_0", com.galtalia.app.R.layout.layout_header_collapsing_complex_with_profile_image);
      sKeys.put("layout/layout_header_collapsing_complex_with_right_image_0", com.galtalia.app.R.layout.layout_header_collapsing_complex_with_right_image);
      sKeys.put("layout/layout_header_sticky_complex_0", com.galtalia.app.R.layout.layout_header_sticky_complex);
      sKeys.put("layout/layout_health_hub_user_row_0", com.galtalia.app.R.layout.layout_health_hub_user_row);
      sKeys.put("layout/layout_home_bedside_0", com.galtalia.app.R.layout.layout_home_bedside);
      sKeys.put("layout/layout_hours_row_0", com.galtalia.app.R.layout.layout_hours_row);
      sKeys.put("layout/layout_location_list_row_0", com.galtalia.app.R.layout.layout_location_list_row);
      sKeys.put("layout/layout_location_type_item_0", com.galtalia.app.R.layout.layout_location_type_item);
      sKeys.put("layout/layout_logged_in_0", com.galtalia.app.R.layout.layout_logged_in);
      sKeys.put("layout/layout_not_logged_in_0", com.galtalia.app.R.layout.layout_not_logged_in);
      sKeys.put("layout/layout_scheduling_heading_0", com.galtalia.app.R.layout.layout_scheduling_heading);
      sKeys.put("layout/layout_services_row_0", com.galtalia.app.R.layout.layout_services_row);
      sKeys.put("layout/layout_set_questions_row2_0", com.galtalia.app.R.layout.layout_set_questions_row2);
      sKeys.put("layout/layout_sync_health_records_row_0", com.galtalia.app.R.layout.layout_sync_health_records_row);
      sKeys.put("layout/layout_terms_and_conditions_0", com.galtalia.app.R.layout.layout_terms_and_conditions);
      sKeys.put("layout/location_shimmer_placeholder_0", com.galtalia.app.R.layout.location_shimmer_placeholder);
      sKeys.put("layout/mychart_bedside_proxy_view_0", com.galtalia.app.R.layout.mychart_bedside_proxy_view);
      sKeys.put("layout/mychart_now_0", com.galtalia.app.R.layout.mychart_now);
      sKeys.put("layout/new_waiting_room_activity_0", com.galtalia.app.R.layout.new_waiting_room_activity);
      sKeys.put("layout/not_feeling_well_view_0", com.galtalia.app.R.layout.not_feeling_well_view);
      sKeys.put("layout/symtom_item_0", com.galtalia.app.R.layout.symtom_item);
      sKeys.put("layout/view_answer_questionnaire_0", com.galtalia.app.R.layout.view_answer_questionnaire);
      sKeys.put("layout/view_appointment_detail_header_0", com.galtalia.app.R.layout.view_appointment_detail_header);
      sKeys.put("layout/view_appointment_info_0", com.galtalia.app.R.layout.view_appointment_info);
      sKeys.put("layout/view_appointment_location_info_0", com.galtalia.app.R.layout.view_appointment_location_info);
      sKeys.put("layout/view_cancel_appointment_0", com.galtalia.app.R.layout.view_cancel_appointment);
      sKeys.put("layout/view_cancel_reschedule_appointment_0", com.galtalia.app.R.layout.view_cancel_reschedule_appointment);
      sKeys.put("layout/view_create_account_progress_0", com.galtalia.app.R.layout.view_create_account_progress);
      sKeys.put("layout/view_current_location_0", com.galtalia.app.R.layout.view_current_location);
      sKeys.put("layout/view_dependents_list_item_0", com.galtalia.app.R.layout.view_dependents_list_item);
      sKeys.put("layout/view_dialog_content_0", com.galtalia.app.R.layout.view_dialog_content);
      sKeys.put("layout/view_doctor_education_0", com.galtalia.app.R.layout.view_doctor_education);
      sKeys.put("layout/view_doctor_location_detail_0", com.galtalia.app.R.layout.view_doctor_location_detail);
      sKeys.put("layout/view_doctor_locations_0", com.galtalia.app.R.layout.view_doctor_locations);
      sKeys.put("layout/view_doctor_results_empty_0", com.galtalia.app.R.layout.view_doctor_results_empty);
      sKeys.put("layout/view_e_checkin_now_0", com.galtalia.app.R.layout.view_e_checkin_now);
      sKeys.put("layout/view_empty_favorite_locations_list_0", com.galtalia.app.R.layout.view_empty_favorite_locations_list);
      sKeys.put("layout/view_expandable_0", com.galtalia.app.R.layout.view_expandable);
      sKeys.put("layout/view_favorite_location_doctor_0", com.galtalia.app.R.layout.view_favorite_location_doctor);
      sKeys.put("layout/view_location_search_tabs_0", com.galtalia.app.R.layout.view_location_search_tabs);
      sKeys.put("layout/view_lock_password_0", com.galtalia.app.R.layout.view_lock_password);
      sKeys.put("layout/view_missing_dob2_0", com.galtalia.app.R.layout.view_missing_dob2);
      sKeys.put("layout/view_more_options_0", com.galtalia.app.R.layout.view_more_options);
      sKeys.put("layout/view_more_options_multiline_0", com.galtalia.app.R.layout.view_more_options_multiline);
      sKeys.put("layout/view_passcode_0", com.galtalia.app.R.layout.view_passcode);
      sKeys.put("layout/view_primary_subscriber_info2_0", com.galtalia.app.R.layout.view_primary_subscriber_info2);
      sKeys.put("layout/view_profile_header_0", com.galtalia.app.R.layout.view_profile_header);
      sKeys.put("layout/view_progress_0", com.galtalia.app.R.layout.view_progress);
      sKeys.put("layout/view_provider_speciality_0", com.galtalia.app.R.layout.view_provider_speciality);
      sKeys.put("layout/view_questionnaire_0", com.galtalia.app.R.layout.view_questionnaire);
      sKeys.put("layout/view_questionnaire_btn_0", com.galtalia.app.R.layout.view_questionnaire_btn);
      sKeys.put("layout/view_quick_filters_0", com.galtalia.app.R.layout.view_quick_filters);
      sKeys.put("layout/view_request_appt_preffered_dates_0", com.galtalia.app.R.layout.view_request_appt_preffered_dates);
      sKeys.put("layout/view_request_appt_preffered_time_0", com.galtalia.app.R.layout.view_request_appt_preffered_time);
      sKeys.put("layout/view_request_appt_type_selection_0", com.galtalia.app.R.layout.view_request_appt_type_selection);
      sKeys.put("layout/view_schedule_appt_header_0", com.galtalia.app.R.layout.view_schedule_appt_header);
      sKeys.put("layout/view_scheduling_location_info_0", com.galtalia.app.R.layout.view_scheduling_location_info);
      sKeys.put("layout/view_shimmer_0", com.galtalia.app.R.layout.view_shimmer);
      sKeys.put("layout/view_single_selection_filters_0", com.galtalia.app.R.layout.view_single_selection_filters);
      sKeys.put("layout/view_small_toolbar_0", com.galtalia.app.R.layout.view_small_toolbar);
      sKeys.put("layout/view_success_pop_up_0", com.galtalia.app.R.layout.view_success_pop_up);
      sKeys.put("layout/view_time_slot_item_0", com.galtalia.app.R.layout.view_time_slot_item);
      sKeys.put("layout/view_time_slots_0", com.galtalia.app.R.layout.view_time_slots);
      sKeys.put("layout/view_topic_item_0", com.galtalia.app.R.layout.view_topic_item);
      sKeys.put("layout/view_user_profile_details_0", com.galtalia.app.R.layout.view_user_profile_details);
      sKeys.put("layout/view_visit_summary_feedback_item_0", com.galtalia.app.R.layout.view_visit_summary_feedback_item);
      sKeys.put("layout/view_visit_type_options_0", com.galtalia.app.R.layout.view_visit_type_options);
      sKeys.put("layout/view_walkin_header_0", com.galtalia.app.R.layout.view_walkin_header);
      sKeys.put("layout/view_white_passcode_view_0", com.galtalia.app.R.layout.view_white_passcode_view);
      // Last put. The whole static block completes before getLayoutId can read the map.
      sKeys.put("layout/virtual_visit_ready_view_0", com.galtalia.app.R.layout.virtual_visit_ready_view);
    }
  }
}
