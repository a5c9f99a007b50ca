package app.res;

/**
 * Every member is a compile-time int constant, so javac copies its value into each class that
 * reads it. A changed number only takes effect in callers once they are recompiled too. All values
 * here are distinct, which matters wherever they serve as switch case labels: a duplicate there
 * will not compile.
 */
public final class ViewIds {

   /**
    * The first three values are not contiguous (2131296634, then 2131296656 and 2131296657), so
    * none of them can be reached from another by a fixed offset.
    */
   public static final int idLa = 2131296634;
   public static final int idLb = 2131296656;
   public static final int idLc = 2131296657;
   /**
    * From here through idUZ, the values rise by exactly one per name, from 2131296822 to
    * 2131296870. idLa0 carries on at 2131296871 with no gap.
    */
   public static final int idLd = 2131296822;
   public static final int idLe = 2131296823;
   public static final int idLf = 2131296824;
   public static final int idLg = 2131296825;
   public static final int idLh = 2131296826;
   public static final int idLi = 2131296827;
   public static final int idLj = 2131296828;
   public static final int idLk = 2131296829;
   public static final int idLl = 2131296830;
   public static final int idLm = 2131296831;
   public static final int idLn = 2131296832;
   public static final int idLo = 2131296833;
   public static final int idLp = 2131296834;
   public static final int idLq = 2131296835;
   public static final int idLr = 2131296836;
   public static final int idLs = 2131296837;
   public static final int idLt = 2131296838;
   public static final int idLu = 2131296839;
   public static final int idLv = 2131296840;
   public static final int idLw = 2131296841;
   public static final int idLx = 2131296842;
   public static final int idLy = 2131296843;
   public static final int idLz = 2131296844;
   public static final int idUA = 2131296845;
   public static final int idUB = 2131296846;
   public static final int idUC = 2131296847;
   public static final int idUD = 2131296848;
   public static final int idUE = 2131296849;
   public static final int idUF = 2131296850;
   public static final int idUG = 2131296851;
   public static final int idUH = 2131296852;
   public static final int idUI = 2131296853;
   public static final int idUJ = 2131296854;
   public static final int idUK = 2131296855;
   public static final int idUL = 2131296856;
   public static final int idUM = 2131296857;
   public static final int idUN = 2131296858;
   public static final int idUO = 2131296859;
   public static final int idUP = 2131296860;
   public static final int idUQ = 2131296861;
   public static final int idUR = 2131296862;
   public static final int idUS = 2131296863;
   public static final int idUT = 2131296864;
   public static final int idUU = 2131296865;
   public static final int idUV = 2131296866;
   public static final int idUW = 2131296867;
   public static final int idUX = 2131296868;
   public static final int idUY = 2131296869;
   public static final int idUZ = 2131296870;
   /**
    * The declarations interleave the 0, 1 and 2 suffixes letter by letter, but the values do not
    * follow that order. Each suffix forms its own contiguous block: idLa0 is 2131296871, idLb0 is
    * 2131296872 and idUZ0 is 2131296922, which makes 52 members.
    */
   public static final int idLa0 = 2131296871;
   /**
    * The 1 block begins right after the 0 block, so idLa1 is 2131296922 + 1 = 2131296923 and idUZ1
    * is 2131296974. Reordering these declarations changes no value; only the literals count.
    */
   public static final int idLa1 = 2131296923;
   /**
    * The 2 block begins right after idUZ1, at 2131296975, and ends at idUP2 = 2131297016. That is
    * 42 members, La through Lz and then UA through UP.
    */
   public static final int idLa2 = 2131296975;
   public static final int idLb0 = 2131296872;
   public static final int idLb1 = 2131296924;
   public static final int idLb2 = 2131296976;
   public static final int idLc0 = 2131296873;
   public static final int idLc1 = 2131296925;
   public static final int idLc2 = 2131296977;
   public static final int idLd0 = 2131296874;
   public static final int idLd1 = 2131296926;
   public static final int idLd2 = 2131296978;
   public static final int idLe0 = 2131296875;
   public static final int idLe1 = 2131296927;
   public static final int idLe2 = 2131296979;
   public static final int idLf0 = 2131296876;
   public static final int idLf1 = 2131296928;
   public static final int idLf2 = 2131296980;
   public static final int idLg0 = 2131296877;
   public static final int idLg1 = 2131296929;
   public static final int idLg2 = 2131296981;
   public static final int idLh0 = 2131296878;
   public static final int idLh1 = 2131296930;
   public static final int idLh2 = 2131296982;
   public static final int idLi0 = 2131296879;
   public static final int idLi1 = 2131296931;
   public static final int idLi2 = 2131296983;
   public static final int idLj0 = 2131296880;
   public static final int idLj1 = 2131296932;
   public static final int idLj2 = 2131296984;
   public static final int idLk0 = 2131296881;
   public static final int idLk1 = 2131296933;
   public static final int idLk2 = 2131296985;
   public static final int idLl0 = 2131296882;
   public static final int idLl1 = 2131296934;
   public static final int idLl2 = 2131296986;
   public static final int idLm0 = 2131296883;
   public static final int idLm1 = 2131296935;
   public static final int idLm2 = 2131296987;
   public static final int idLn0 = 2131296884;
   public static final int idLn1 = 2131296936;
   public static final int idLn2 = 2131296988;
   public static final int idLo0 = 2131296885;
   public static final int idLo1 = 2131296937;
   public static final int idLo2 = 2131296989;
   public static final int idLp0 = 2131296886;
   public static final int idLp1 = 2131296938;
   public static final int idLp2 = 2131296990;
   public static final int idLq0 = 2131296887;
   public static final int idLq1 = 2131296939;
   public static final int idLq2 = 2131296991;
   public static final int idLr0 = 2131296888;
   public static final int idLr1 = 2131296940;
   public static final int idLr2 = 2131296992;
   public static final int idLs0 = 2131296889;
   public static final int idLs1 = 2131296941;
   public static final int idLs2 = 2131296993;
   public static final int idLt0 = 2131296890;
   public static final int idLt1 = 2131296942;
   public static final int idLt2 = 2131296994;
   public static final int idLu0 = 2131296891;
   public static final int idLu1 = 2131296943;
   public static final int idLu2 = 2131296995;
   public static final int idLv0 = 2131296892;
   public static final int idLv1 = 2131296944;
   public static final int idLv2 = 2131296996;
   public static final int idLw0 = 2131296893;
   public static final int idLw1 = 2131296945;
   public static final int idLw2 = 2131296997;
   public static final int idLx0 = 2131296894;
   public static final int idLx1 = 2131296946;
   public static final int idLx2 = 2131296998;
   public static final int idLy0 = 2131296895;
   public static final int idLy1 = 2131296947;
   public static final int idLy2 = 2131296999;
   public static final int idLz0 = 2131296896;
   public static final int idLz1 = 2131296948;
   public static final int idLz2 = 2131297000;
   public static final int idUA0 = 2131296897;
   public static final int idUA1 = 2131296949;
   public static final int idUA2 = 2131297001;
   public static final int idUB0 = 2131296898;
   public static final int idUB1 = 2131296950;
   public static final int idUB2 = 2131297002;
   public static final int idUC0 = 2131296899;
   public static final int idUC1 = 2131296951;
   public static final int idUC2 = 2131297003;
   public static final int idUD0 = 2131296900;
   public static final int idUD1 = 2131296952;
   public static final int idUD2 = 2131297004;
   public static final int idUE0 = 2131296901;
   public static final int idUE1 = 2131296953;
   public static final int idUE2 = 2131297005;
   public static final int idUF0 = 2131296902;
   public static final int idUF1 = 2131296954;
   public static final int idUF2 = 2131297006;
   public static final int idUG0 = 2131296903;
   public static final int idUG1 = 2131296955;
   public static final int idUG2 = 2131297007;
   public static final int idUH0 = 2131296904;
   public static final int idUH1 = 2131296956;
   public static final int idUH2 = 2131297008;
   public static final int idUI0 = 2131296905;
   public static final int idUI1 = 2131296957;
   public static final int idUI2 = 2131297009;
   public static final int idUJ0 = 2131296906;
   public static final int idUJ1 = 2131296958;
   public static final int idUJ2 = 2131297010;
   public static final int idUK0 = 2131296907;
   public static final int idUK1 = 2131296959;
   public static final int idUK2 = 2131297011;
   public static final int idUL0 = 2131296908;
   public static final int idUL1 = 2131296960;
   public static final int idUL2 = 2131297012;
   public static final int idUM0 = 2131296909;
   public static final int idUM1 = 2131296961;
   public static final int idUM2 = 2131297013;
   public static final int idUN0 = 2131296910;
   public static final int idUN1 = 2131296962;
   public static final int idUN2 = 2131297014;
   public static final int idUO0 = 2131296911;
   public static final int idUO1 = 2131296963;
   public static final int idUO2 = 2131297015;
   public static final int idUP0 = 2131296912;
   public static final int idUP1 = 2131296964;
   public static final int idUP2 = 2131297016;
   /**
    * The 2 suffix stops at idUP2. idUQ through idUZ have only 0 and 1 variants, so any code that
    * walks the 2 members by letter must stay within La to UP.
    */
   public static final int idUQ0 = 2131296913;
   public static final int idUQ1 = 2131296965;
   public static final int idUR0 = 2131296914;
   public static final int idUR1 = 2131296966;
   public static final int idUS0 = 2131296915;
   public static final int idUS1 = 2131296967;
   public static final int idUT0 = 2131296916;
   public static final int idUT1 = 2131296968;
   public static final int idUU0 = 2131296917;
   public static final int idUU1 = 2131296969;
   public static final int idUV0 = 2131296918;
   public static final int idUV1 = 2131296970;
   public static final int idUW0 = 2131296919;
   public static final int idUW1 = 2131296971;
   public static final int idUX0 = 2131296920;
   public static final int idUX1 = 2131296972;
   public static final int idUY0 = 2131296921;
   public static final int idUY1 = 2131296973;
   public static final int idUZ0 = 2131296922;
   public static final int idUZ1 = 2131296974;

} // end class ViewIds

/* end module: ViewIds.java */
