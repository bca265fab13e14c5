package elbeto.japonais.app;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int ic_menu_search=0x7f020001;
    }
    public static final class id {
        public static final int RelativeLayout1=0x7f0a0000;
        public static final int bouton_copyright_site=0x7f0a0004;
        public static final int bouton_site=0x7f0a0002;
        public static final int button=0x7f0a000d;
        public static final int container=0x7f0a0012;
        public static final int detailContainer=0x7f0a001e;
        public static final int detailContainerExemple=0x7f0a001f;
        public static final int exampleJaponais=0x7f0a000e;
        public static final int exampleKana=0x7f0a000f;
        public static final int exampleRom=0x7f0a0010;
        public static final int exempleTrad=0x7f0a0011;
        public static final int exemples=0x7f0a0019;
        public static final int japonais=0x7f0a0013;
        public static final int kana=0x7f0a0015;
        public static final int lecture=0x7f0a0014;
        public static final int menu_bon=0x7f0a0020;
        public static final int menu_info=0x7f0a0023;
        public static final int menu_quitter=0x7f0a0024;
        public static final int menu_quiz=0x7f0a0022;
        public static final int menu_rechercher=0x7f0a0021;
        public static final int mots=0x7f0a0018;
        public static final int nb=0x7f0a0003;
        public static final int pager=0x7f0a0005;
        public static final int progressBar1=0x7f0a000c;
        public static final int quizWord=0x7f0a0006;
        public static final int radio0=0x7f0a0008;
        public static final int radio1=0x7f0a0009;
        public static final int radio2=0x7f0a000a;
        public static final int radioGroup1=0x7f0a0007;
        public static final int ratingBar1=0x7f0a000b;
        public static final int rom=0x7f0a0016;
        public static final int textView1=0x7f0a0001;
        public static final int trad=0x7f0a0017;
        public static final int wordJaponais=0x7f0a001a;
        public static final int wordKana=0x7f0a001c;
        public static final int wordRom=0x7f0a001d;
        public static final int wordTrad=0x7f0a001b;
    }
    public static final class layout {
        public static final int activity_info=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_quiz=0x7f030002;
        public static final int chargement=0x7f030003;
        public static final int exemple=0x7f030004;
        public static final int fragment=0x7f030005;
        public static final int fragment_exemple=0x7f030006;
        public static final int fragment_mot=0x7f030007;
        public static final int mot=0x7f030008;
        public static final int search_fragment=0x7f030009;
        public static final int search_fragment_exemple=0x7f03000a;
    }
    public static final class menu {
        public static final int activity_quiz=0x7f090000;
        public static final int main=0x7f090001;
        public static final int search_fragment=0x7f090002;
    }
    public static final class raw {
        public static final int exemples=0x7f050000;
        public static final int mots=0x7f050001;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int chargement=0x7f070004;
        public static final int chargement_debut=0x7f070017;
        public static final int chargement_fin=0x7f070018;
        public static final int copie_presse_papier=0x7f070016;
        public static final int dictionnaire=0x7f070006;
        public static final int exemple=0x7f070007;
        public static final int info=0x7f070010;
        public static final int info_bouton=0x7f070014;
        public static final int info_ressource=0x7f070011;
        public static final int info_ressource_bouton=0x7f070012;
        public static final int info_ressource_lien=0x7f070013;
        public static final int lecture=0x7f07001b;
        public static final int menu_info=0x7f070003;
        public static final int menu_quitter=0x7f070005;
        public static final int menu_quiz=0x7f070002;
        public static final int menu_rechercher=0x7f070001;
        public static final int quiz_correct=0x7f07000d;
        public static final int quiz_incorrect=0x7f07000e;
        public static final int rechercher=0x7f07000b;
        public static final int site_url=0x7f070015;
        public static final int testBon=0x7f070008;
        public static final int title_activity_info=0x7f07001a;
        public static final int title_activity_quiz=0x7f070019;
        public static final int titre_exemple=0x7f07000a;
        public static final int titre_mot=0x7f070009;
        public static final int titre_quiz=0x7f07000c;
        public static final int titre_info=0x7f07000f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
    public static final class xml {
        public static final int searchable=0x7f040000;
    }
}
