package com.obviza.pullups;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_in_left = 0x7f010024;

    public static final int slide_in_right = 0x7f010025;

    public static final int slide_out_left = 0x7f010026;

    public static final int slide_out_right = 0x7f010027;

    private anim() {}
  }

  public static final class array {
    public static final int workout_program = 0x7f030000;

    private array() {}
  }

  public static final class color {
    public static final int black = 0x7f060021;

    public static final int blue = 0x7f060022;

    public static final int blue_trans = 0x7f060023;

    public static final int dust = 0x7f06006f;

    public static final int gray = 0x7f060074;

    public static final int green = 0x7f060075;

    public static final int light_blue = 0x7f060078;

    public static final int purple_200 = 0x7f060269;

    public static final int purple_500 = 0x7f06026a;

    public static final int purple_700 = 0x7f06026b;

    public static final int red = 0x7f06026c;

    public static final int teal_200 = 0x7f06027a;

    public static final int teal_700 = 0x7f06027b;

    public static final int white = 0x7f06027e;

    private color() {}
  }

  public static final class drawable {
    public static final int background_text = 0x7f080074;

    public static final int background_workouts = 0x7f080075;

    public static final int blue_round_btn = 0x7f080076;

    public static final int classic = 0x7f080080;

    public static final int create = 0x7f080094;

    public static final int create_img = 0x7f080095;

    public static final int first_border = 0x7f08009e;

    public static final int how = 0x7f0800a1;

    public static final int ic_bad_mood_white = 0x7f0800a2;

    public static final int ic_bad_mood_yellow = 0x7f0800a3;

    public static final int ic_gold_cup = 0x7f0800a5;

    public static final int ic_good_mood_white = 0x7f0800a6;

    public static final int ic_good_mood_yellow = 0x7f0800a7;

    public static final int ic_help = 0x7f0800a8;

    public static final int ic_launcher_background = 0x7f0800aa;

    public static final int ic_launcher_foreground = 0x7f0800ab;

    public static final int ic_main_background = 0x7f0800af;

    public static final int ic_minus = 0x7f0800b0;

    public static final int ic_normal_white = 0x7f0800b6;

    public static final int ic_normal_yellow = 0x7f0800b7;

    public static final int ic_plus = 0x7f0800b8;

    public static final int main = 0x7f0800c1;

    public static final int red_round_btn = 0x7f080100;

    public static final int second_bordeer = 0x7f080101;

    public static final int settings = 0x7f080102;

    public static final int stairway = 0x7f080103;

    public static final int timer_background = 0x7f080106;

    public static final int workout = 0x7f08010b;

    private drawable() {}
  }

  public static final class id {
    public static final int bad = 0x7f0a0061;

    public static final int banner_ad_view = 0x7f0a0062;

    public static final int banner_ad_view_create = 0x7f0a0063;

    public static final int btn220 = 0x7f0a0073;

    public static final int btnGone = 0x7f0a0074;

    public static final int btnHelp = 0x7f0a0075;

    public static final int btnStop = 0x7f0a0076;

    public static final int btn_continue = 0x7f0a0077;

    public static final int btn_custom_workout = 0x7f0a0078;

    public static final int btn_end = 0x7f0a0079;

    public static final int btn_gone = 0x7f0a007a;

    public static final int btn_help = 0x7f0a007b;

    public static final int btn_i_like = 0x7f0a007c;

    public static final int btn_information = 0x7f0a007d;

    public static final int btn_main = 0x7f0a007e;

    public static final int btn_next = 0x7f0a007f;

    public static final int btn_plus_five = 0x7f0a0080;

    public static final int btn_settings = 0x7f0a0081;

    public static final int btn_stairway = 0x7f0a0082;

    public static final int btn_start = 0x7f0a0083;

    public static final int btn_stop = 0x7f0a0084;

    public static final int btn_workout = 0x7f0a0085;

    public static final int cardView = 0x7f0a008b;

    public static final int constraintLayout = 0x7f0a00a3;

    public static final int constraint_layout = 0x7f0a00a4;

    public static final int cv_screen_on = 0x7f0a00b2;

    public static final int cv_sound = 0x7f0a00b3;

    public static final int good = 0x7f0a0109;

    public static final int imageView = 0x7f0a0120;

    public static final int imageView2 = 0x7f0a0121;

    public static final int imageView4 = 0x7f0a0122;

    public static final int image_bad = 0x7f0a0123;

    public static final int image_good = 0x7f0a0124;

    public static final int image_normal = 0x7f0a0126;

    public static final int iv_custom_workout = 0x7f0a0134;

    public static final int iv_information = 0x7f0a0135;

    public static final int iv_minus = 0x7f0a0136;

    public static final int iv_plus = 0x7f0a0137;

    public static final int iv_stairway = 0x7f0a0138;

    public static final int iv_workout = 0x7f0a0139;

    public static final int layout_reps = 0x7f0a013e;

    public static final int layout_timer = 0x7f0a013f;

    public static final int like = 0x7f0a0145;

    public static final int linearLayout = 0x7f0a0149;

    public static final int list_reps = 0x7f0a014c;

    public static final int lv_workout_items = 0x7f0a014e;

    public static final int normal = 0x7f0a0198;

    public static final int textView = 0x7f0a021e;

    public static final int textView11 = 0x7f0a021f;

    public static final int textView2 = 0x7f0a0220;

    public static final int textView3 = 0x7f0a0221;

    public static final int textView4 = 0x7f0a0222;

    public static final int textView5 = 0x7f0a0223;

    public static final int textView6 = 0x7f0a0224;

    public static final int textView7 = 0x7f0a0225;

    public static final int textView8 = 0x7f0a0226;

    public static final int timerLayout = 0x7f0a0231;

    public static final int total = 0x7f0a023a;

    public static final int tvBestResult = 0x7f0a0246;

    public static final int tvCompleted = 0x7f0a0247;

    public static final int tvRep = 0x7f0a0248;

    public static final int tvSets = 0x7f0a0249;

    public static final int tvTime = 0x7f0a024a;

    public static final int tvTimer = 0x7f0a024b;

    public static final int tv_author = 0x7f0a024c;

    public static final int tv_common_score = 0x7f0a024d;

    public static final int tv_current_reps = 0x7f0a024e;

    public static final int tv_fifth_rep = 0x7f0a024f;

    public static final int tv_first_rep = 0x7f0a0250;

    public static final int tv_fourth_rep = 0x7f0a0251;

    public static final int tv_item = 0x7f0a0252;

    public static final int tv_main_rep = 0x7f0a0253;

    public static final int tv_quote = 0x7f0a0254;

    public static final int tv_rep = 0x7f0a0255;

    public static final int tv_score = 0x7f0a0256;

    public static final int tv_second_rep = 0x7f0a0257;

    public static final int tv_set = 0x7f0a0258;

    public static final int tv_sets = 0x7f0a0259;

    public static final int tv_share = 0x7f0a025a;

    public static final int tv_third_rep = 0x7f0a025b;

    public static final int tv_time = 0x7f0a025c;

    public static final int tv_timer = 0x7f0a025d;

    public static final int tv_total = 0x7f0a025e;

    public static final int tv_you_are_done = 0x7f0a025f;

    public static final int view = 0x7f0a026d;

    public static final int workLayout = 0x7f0a027c;

    private id() {}
  }

  public static final class layout {
    public static final int activity_create = 0x7f0d001c;

    public static final int activity_create_reps = 0x7f0d001d;

    public static final int activity_finish = 0x7f0d001e;

    public static final int activity_info = 0x7f0d001f;

    public static final int activity_main = 0x7f0d0020;

    public static final int activity_setting = 0x7f0d0021;

    public static final int activity_stair = 0x7f0d0022;

    public static final int activity_workout = 0x7f0d0023;

    public static final int activity_workout220 = 0x7f0d0024;

    public static final int activity_workout_plan = 0x7f0d0025;

    public static final int custom_workout_activity = 0x7f0d0027;

    public static final int item_workout = 0x7f0d0037;

    public static final int reps_item = 0x7f0d006e;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_round = 0x7f0f0001;

    public static final int ic_main = 0x7f0f0002;

    public static final int ic_main_icon = 0x7f0f0003;

    public static final int ic_main_round = 0x7f0f0004;

    private mipmap() {}
  }

  public static final class raw {
    public static final int one_sign = 0x7f110001;

    private raw() {}
  }

  public static final class string {
    public static final int _220 = 0x7f120000;

    public static final int app_name = 0x7f12001d;

    public static final int are_you_sure = 0x7f12001f;

    public static final int bad = 0x7f120020;

    public static final int congratulations = 0x7f12003d;

    public static final int cont = 0x7f12003e;

    public static final int contin = 0x7f12003f;

    public static final int current_total = 0x7f120040;

    public static final int current_workout = 0x7f120041;

    public static final int custom = 0x7f120042;

    public static final int desc = 0x7f120043;

    public static final int desc2 = 0x7f120044;

    public static final int desc3 = 0x7f120045;

    public static final int does = 0x7f120046;

    public static final int done = 0x7f120047;

    public static final int finish = 0x7f12004d;

    public static final int gone = 0x7f12004e;

    public static final int good = 0x7f12004f;

    public static final int good_job = 0x7f120050;

    public static final int helper = 0x7f120051;

    public static final int how_do_you_feel = 0x7f120053;

    public static final int i_like = 0x7f120054;

    public static final int information = 0x7f120056;

    public static final int main = 0x7f120063;

    public static final int no = 0x7f1200b0;

    public static final int normal = 0x7f1200b1;

    public static final int ok = 0x7f1200b2;

    public static final int pull_ups = 0x7f1200b8;

    public static final int quantity_reps = 0x7f1200b9;

    public static final int rest = 0x7f1200ba;

    public static final int screen_on = 0x7f1200bb;

    public static final int set = 0x7f1200bd;

    public static final int set_ = 0x7f1200be;

    public static final int sets = 0x7f1200bf;

    public static final int settings = 0x7f1200c0;

    public static final int share = 0x7f1200c1;

    public static final int share_via = 0x7f1200c2;

    public static final int stair_desc = 0x7f1200c3;

    public static final int stairway = 0x7f1200c4;

    public static final int start_workout = 0x7f1200c5;

    public static final int stop = 0x7f1200c7;

    public static final int string_motivation1 = 0x7f1200c8;

    public static final int string_motivation10 = 0x7f1200c9;

    public static final int string_motivation11 = 0x7f1200ca;

    public static final int string_motivation12 = 0x7f1200cb;

    public static final int string_motivation13 = 0x7f1200cc;

    public static final int string_motivation14 = 0x7f1200cd;

    public static final int string_motivation15 = 0x7f1200ce;

    public static final int string_motivation16 = 0x7f1200cf;

    public static final int string_motivation17 = 0x7f1200d0;

    public static final int string_motivation18 = 0x7f1200d1;

    public static final int string_motivation19 = 0x7f1200d2;

    public static final int string_motivation2 = 0x7f1200d3;

    public static final int string_motivation20 = 0x7f1200d4;

    public static final int string_motivation3 = 0x7f1200d5;

    public static final int string_motivation4 = 0x7f1200d6;

    public static final int string_motivation5 = 0x7f1200d7;

    public static final int string_motivation6 = 0x7f1200d8;

    public static final int string_motivation7 = 0x7f1200d9;

    public static final int string_motivation8 = 0x7f1200da;

    public static final int string_motivation9 = 0x7f1200db;

    public static final int string_motivation_author1 = 0x7f1200dc;

    public static final int string_motivation_author10 = 0x7f1200dd;

    public static final int string_motivation_author11 = 0x7f1200de;

    public static final int string_motivation_author12 = 0x7f1200df;

    public static final int string_motivation_author13 = 0x7f1200e0;

    public static final int string_motivation_author14 = 0x7f1200e1;

    public static final int string_motivation_author15 = 0x7f1200e2;

    public static final int string_motivation_author16 = 0x7f1200e3;

    public static final int string_motivation_author17 = 0x7f1200e4;

    public static final int string_motivation_author18 = 0x7f1200e5;

    public static final int string_motivation_author19 = 0x7f1200e6;

    public static final int string_motivation_author2 = 0x7f1200e7;

    public static final int string_motivation_author20 = 0x7f1200e8;

    public static final int string_motivation_author3 = 0x7f1200e9;

    public static final int string_motivation_author4 = 0x7f1200ea;

    public static final int string_motivation_author5 = 0x7f1200eb;

    public static final int string_motivation_author6 = 0x7f1200ec;

    public static final int string_motivation_author7 = 0x7f1200ed;

    public static final int string_motivation_author8 = 0x7f1200ee;

    public static final int string_motivation_author9 = 0x7f1200ef;

    public static final int support = 0x7f1200f0;

    public static final int title = 0x7f1200f1;

    public static final int title2 = 0x7f1200f2;

    public static final int title3 = 0x7f1200f3;

    public static final int title_share = 0x7f1200f4;

    public static final int total = 0x7f1200f5;

    public static final int volume = 0x7f1200f6;

    public static final int workout = 0x7f1200f7;

    public static final int workout_is_over = 0x7f1200f8;

    public static final int workouts = 0x7f1200f9;

    public static final int yes = 0x7f12011b;

    public static final int you_are_done = 0x7f12011c;

    private string() {}
  }

  public static final class style {
    public static final int Theme_PullUps = 0x7f130250;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;

    private xml() {}
  }
}
