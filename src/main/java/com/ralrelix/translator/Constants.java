/*
 * Holds app-wide constants: the preferences file and key names, request codes, status codes,
 * numeric settings, and string names for timing and events.
 */
package com.ralrelix.translator;

public class Constants {

    /**
     * FB_AD_LOAD (0) and TRANSLATE_LOAD (1) are separate integer identifiers; keep their values
     * distinct if more are added.
     */
    public static final int FB_AD_LOAD = 0;
    /**
     * Name of the private preferences file; AppOpenManager reads LANGUAGE_CHOSEN from it to choose
     * between language selection and the main screen.
     */
    public static final String MY_PREFERENCES = "MY_PREFS";
    public final static String RATE_APP_DONE = "RATE_APP_DONE";
    public final static String LAST_RATE_DIALOG = "LAST_RATE_DIALOG";
    public final static String TO_SHOW_FB_AD = "TO_SHOW_FB_AD";

    public static final String APP_OPEN_COUNTER = "APP_OPEN_COUNTER";
    public static final String Test_OPEN_COUNTER = "Test_OPEN_COUNTER";

    /**
     * Boolean preference key; when it is absent, AppOpenManager reads it as false and opens
     * language selection.
     */
    public static final String LANGUAGE_CHOSEN = "LANGUAGE_CHOSEN";

    public static final String LAST_EXIT = "LAST_EXIT";
    public static final String LANGUAGE = "LANGUAGE";
    public static final String LOADING_DIALOG = "LOADING_DIALOG";

     public static final String DICTIONARY_PATH = "DICTIONARY_PATH";


    public static final String HISTOTY_RATE_YES = "history_rate_yes";
    public static final String HISTOTY_RATE_NO = "history_rate_no";

    public static final String DICTIONARY_DATABASE = "DICTIONARY_DATABASE";

    public final static String KEY_TRANSLATION = "key_translation";
    public static final String KEY_YANDEX = "api_key";

    /**
     * The two request codes, 100 and 101, must stay distinct so the results of the two requests
     * can be told apart.
     */
    public static final int REQUEST_CODE_VOICE = 100;
    public static final int REQUEST_CODE_TRANSLATION = 101;
    public static final String KEY_TRANSLATED = "key_translated";
    public static final String KEY_MAIN_LANG = "key_main_lang";
    public static final String YANDEX_KEY="YOUR_YANDEX_API_KEY";
    public static final String API_KEY_YANDEX="API_KEY_YANDEX";
    public static final int TOTAL_WORDS=531;
    public static final String DB_DICTIONARY_VERSION = "DB_DICTIONARY_VERSION";
    public static final String ENG_HI = "ENG_HI";

    public static final int TRANSLATE_LOAD = 1;


    /**
     * Status codes: FAIL 0, SUCCESS 1, LOADING 2, UNINITIALIZED 3. SUCCESS has the same value as
     * TRANSLATE_LOAD, so values from the two groups cannot be told apart if they are compared with
     * each other.
     */
    public static final int SUCCESS = 1;
    public static final int FAIL = 0;
    public static final int LOADING = 2;
    public static final int UNINITIALIZED = 3;
    /**
     * As a text-to-speech speech rate, 0.9 is slightly below the normal rate of 1.0.
     */
    public static final float TTS_SPEECH_RATE = 0.9f;

    public static final String CLICK_GET_START = "CLICK_GET_START";

    /**
     * Each of these strings has the same text as its constant name, so changing a value changes
     * the key that callers pass on, even though the name stays the same.
     */
    public static final String time_translator = "time_translator";
    public static final String time_dict = "time_dict";
    public static final String time_learning = "time_learning";
    public static final String play_vocab = "play_vocab";

    public static final String cs1_learn = "cs1_learn";
    public static final String cs1_learn_ok = "cs1_learn_ok";
    public static final String cs2_dict = "cs2_dict";
    public static final String cs2_dict_ok = "cs2_dict_ok";

    public static final String act_vocab_main = "act_vocab_main";
    public static final String act_vocab_detail = "act_vocab_detail";
    public static final String cs3_vocab = "cs3_vocab";
    public static final String cs3_vocab_ok = "cs3_vocab_ok";
    public static final String cs4_sh = "cs4_sh";
    public static final String cs4_sh_ok = "cs4_sh_ok";
    public static final String button_continue_download = "button_continue_download";
    public static final String button_exit_download = "button_exit_download";

    }
