package com.quarodor.icenok;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f060000;
        public static final int ga_reportUncaughtExceptions=0x7f060001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int bottomlg=0x7f020000;
        public static final int button=0x7f020001;
        public static final int buttonn=0x7f020002;
        public static final int buttonp=0x7f020003;
        public static final int circle=0x7f020004;
        public static final int edit=0x7f020005;
        public static final int enterbg=0x7f020006;
        public static final int enterdetails=0x7f020007;
        public static final int firstaid=0x7f020008;
        public static final int help=0x7f020009;
        public static final int ic_launcher=0x7f02000a;
        public static final int icelogo=0x7f02000b;
        public static final int mydetails=0x7f02000c;
        public static final int newbg=0x7f02000d;
        public static final int nopic=0x7f02000e;
        public static final int phones=0x7f02000f;
        public static final int settings=0x7f020010;
        public static final int smsicon=0x7f020011;
        public static final int splash=0x7f020012;
        public static final int textbg=0x7f020013;
        public static final int toplg=0x7f020014;
        public static final int topper=0x7f020015;
        public static final int topperedit=0x7f020016;
        public static final int topperuser=0x7f020017;
        public static final int untitled=0x7f020018;
        public static final int user=0x7f020019;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f0a000f;
        public static final int RelativeLayout1=0x7f0a0025;
        public static final int ScrollView1=0x7f0a0000;
        public static final int action_settings=0x7f0a0031;
        public static final int button=0x7f0a0030;
        
        public static final int button1=0x7f0a0004;
        public static final int button2=0x7f0a0012;
        public static final int button3=0x7f0a0013;
        public static final int button4=0x7f0a0014;
        public static final int button5=0x7f0a0015;
        public static final int button6=0x7f0a0016;
        public static final int button7=0x7f0a0017;
        public static final int button8=0x7f0a0018;
        public static final int button9=0x7f0a0024;
        public static final int editText1=0x7f0a0003;
        public static final int editText10=0x7f0a000d;
        public static final int editText2=0x7f0a0005;
        public static final int editText3=0x7f0a0006;
        public static final int editText4=0x7f0a0007;
        public static final int editText5=0x7f0a0008;
        public static final int editText6=0x7f0a0009;
        public static final int editText7=0x7f0a000a;
        public static final int editText8=0x7f0a000b;
        public static final int editText9=0x7f0a000c;
        public static final int imageView1=0x7f0a0011;
        
        public static final int imageView2=0x7f0a0010;
        public static final int textView1=0x7f0a0001;
        public static final int textView10=0x7f0a001f;
        public static final int textView11=0x7f0a0020;
        public static final int textView12=0x7f0a0021;
        public static final int textView13=0x7f0a0022;
        public static final int textView14=0x7f0a0023;
        public static final int textView15=0x7f0a0026;
        public static final int textView16=0x7f0a0027;
        public static final int textView17=0x7f0a0028;
        public static final int textView18=0x7f0a0029;
        public static final int textView19=0x7f0a002a;
        public static final int textView2=0x7f0a0002;
        public static final int textView20=0x7f0a002b;
        public static final int textView21=0x7f0a002c;
        public static final int textView22=0x7f0a002d;
        public static final int textView23=0x7f0a002e;
        public static final int textView24=0x7f0a002f;
        public static final int textView3=0x7f0a000e;
        public static final int textView4=0x7f0a0019;
        public static final int textView5=0x7f0a001a;
        public static final int textView6=0x7f0a001b;
        public static final int textView7=0x7f0a001c;
        public static final int textView8=0x7f0a001d;
        public static final int textView9=0x7f0a001e;
    }
    public static final class layout {
        public static final int activity_add_details=0x7f030000;
        public static final int activity_allergy=0x7f030001;
        public static final int activity_enterdetails=0x7f030002;
        public static final int activity_error=0x7f030003;
        public static final int activity_help=0x7f030004;
        public static final int activity_history=0x7f030005;
        public static final int activity_icecontact=0x7f030006;
        public static final int activity_main=0x7f030007;
        public static final int activity_medication=0x7f030008;
        public static final int activity_menu=0x7f030009;
        public static final int activity_personal_details=0x7f03000a;
        public static final int activity_settings=0x7f03000b;
        public static final int activity_status=0x7f03000c;
        public static final int activity_status_ice=0x7f03000d;
        public static final int activity_tips=0x7f03000e;
        public static final int widget1=0x7f03000f;
    }
    public static final class menu {
        public static final int add_details=0x7f090000;
        public static final int allergy=0x7f090001;
        public static final int enterdetails=0x7f090002;
        public static final int error=0x7f090003;
        public static final int help=0x7f090004;
        public static final int history=0x7f090005;
        public static final int icecontact=0x7f090006;
        
        public static final int main=0x7f090007;
        public static final int medication=0x7f090008;
        
        public static final int menu=0x7f090009;
        public static final int personal_details=0x7f09000a;
        public static final int settings=0x7f09000b;
        public static final int status=0x7f09000c;
        public static final int status_ice=0x7f09000d;
        public static final int tips=0x7f09000e;
    }
    public static final class string {
        public static final int ICEdescriptiontext=0x7f050039;
        
        public static final int action_settings=0x7f050004;
        public static final int add_details_description=0x7f050015;
        public static final int additional_details=0x7f050014;
        public static final int additional_information=0x7f05002e;
        public static final int additionalhelptext=0x7f05002f;
        public static final int all_done=0x7f050016;
        public static final int allergy_description=0x7f050018;
        public static final int allergy_details=0x7f050017;
        public static final int allergyenddescription=0x7f05001a;
        public static final int and_i_was_born_on_=0x7f050042;
        public static final int and_im_allergic_too_=0x7f050052;
        public static final int and_my_nhs_number_is_=0x7f050046;
        public static final int and_my_previous_history_is_=0x7f050054;
        public static final int app_name=0x7f050002;
        public static final int appversion=0x7f050001;
        
        public static final int bobtext=0x7f050059;
        public static final int choose_ice_contacts=0x7f05001e;
        
        public static final int choose_your_emergency_contacts=0x7f050034;
        public static final int choosepic=0x7f05001c;
        public static final int clear_data=0x7f05004d;
        public static final int currentmedidetails=0x7f050030;
        public static final int disclaimer=0x7f050058;
        
        public static final int emergency_contacts=0x7f05003a;
        public static final int enter_an_allergy=0x7f050019;
        public static final int enter_details=0x7f050057;
        public static final int enter_your_address=0x7f050045;
        public static final int enter_your_date_of_birth=0x7f050043;
        public static final int enter_your_details=0x7f05001b;
        public static final int enter_your_medication=0x7f05003d;
        public static final int enter_your_name_here=0x7f050041;
        public static final int enter_your_nhs_number=0x7f05004f;
        public static final int first_contact=0x7f050035;
        public static final int fourth_contact=0x7f050038;
        public static final int ga_trackingId=0x7f050000;
        
        public static final int hello_world=0x7f050003;
        public static final int help=0x7f050025;
        public static final int help_text=0x7f050026;
        public static final int historydescriptiontext=0x7f050033;
        public static final int historyhelptext=0x7f05002c;
        public static final int i_am_taking_the_following_medication=0x7f05003c;
        public static final int i_am_taking_these_medications_=0x7f050051;
        public static final int i_live_at_=0x7f050044;
        public static final int i_need_help_with_this=0x7f050023;
        public static final int i_was_born_on_=0x7f05004e;
        public static final int icehelptext=0x7f050029;
        public static final int lock_screen_widget=0x7f05004b;
        public static final int medical_history=0x7f05002d;
        public static final int medicalenddescrip=0x7f05003e;
        public static final int medicatioallergyhelp=0x7f05002a;
        public static final int medication_details=0x7f05003b;
        public static final int medicationallergyhelp=0x7f05002b;
        public static final int my_additional_details=0x7f050022;
        public static final int my_allergies=0x7f050020;
        public static final int my_current_medical_history_is_=0x7f050053;
        public static final int my_emergency_contacts_are_=0x7f050050;
        public static final int my_medical_history=0x7f050021;
        public static final int my_medication=0x7f05001f;
        public static final int my_name_is_=0x7f050040;
        public static final int my_personal_details=0x7f05001d;
        public static final int none_entered=0x7f050031;
        public static final int personal_details=0x7f05003f;
        public static final int personaldetailshelptext=0x7f050028;
        public static final int personalenddescript=0x7f050048;
        public static final int picturehelp=0x7f050027;
        public static final int previousmedihistory=0x7f050032;
        public static final int second_contact=0x7f050036;
        public static final int settings=0x7f050049;
        public static final int settingscleardescrip=0x7f05004a;
        public static final int testtext=0x7f050011;
        public static final int third_contact=0x7f050037;
        public static final int this_can_be_found_on_your_nhs_card=0x7f050047;
        public static final int title_activity_add_details=0x7f05000f;
        public static final int title_activity_allergy=0x7f05000d;
        public static final int title_activity_enterdetails=0x7f050008;
        public static final int title_activity_error=0x7f050006;
        public static final int title_activity_help=0x7f050012;
        public static final int title_activity_history=0x7f05000e;
        public static final int title_activity_icecontact=0x7f050010;
        public static final int title_activity_medication=0x7f05000c;
        public static final int title_activity_menu=0x7f050005;
        public static final int title_activity_personal_details=0x7f05000b;
        public static final int title_activity_settings=0x7f05000a;
        public static final int title_activity_status=0x7f050007;
        public static final int title_activity_status_ice=0x7f050013;
        public static final int title_activity_tips=0x7f050009;
        public static final int view_details=0x7f050056;
        public static final int warningmessage=0x7f050024;
        public static final int widgetdescrip=0x7f05004c;
        public static final int you_might_need_to_know_this_=0x7f050055;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
    public static final class xml {
        public static final int widget1_info=0x7f040000;
    }
}
