package app.res;

/**
 * As in ViewIds, these are compile-time constants copied into callers, and no two values here are
 * equal.
 */
public final class StringIds {

   /**
    * strLa, strLb, strLc and strLd are spread apart (2131755055, 2131755057, 2131755179,
    * 2131755211), and the step from strLd to strLe jumps by ten.
    */
   public static final int strLa = 2131755055;
   public static final int strLb = 2131755057;
   public static final int strLc = 2131755179;
   public static final int strLd = 2131755211;
   /**
    * From strLe through strUZ, the values rise by one per name, from 2131755221 to 2131755268, and
    * strLa0 continues at 2131755269.
    */
   public static final int strLe = 2131755221;
   public static final int strLf = 2131755222;
   public static final int strLg = 2131755223;
   public static final int strLh = 2131755224;
   public static final int strLi = 2131755225;
   public static final int strLj = 2131755226;
   public static final int strLk = 2131755227;
   public static final int strLl = 2131755228;
   public static final int strLm = 2131755229;
   public static final int strLn = 2131755230;
   public static final int strLo = 2131755231;
   public static final int strLp = 2131755232;
   public static final int strLq = 2131755233;
   public static final int strLr = 2131755234;
   public static final int strLs = 2131755235;
   public static final int strLt = 2131755236;
   public static final int strLu = 2131755237;
   public static final int strLv = 2131755238;
   public static final int strLw = 2131755239;
   public static final int strLx = 2131755240;
   public static final int strLy = 2131755241;
   public static final int strLz = 2131755242;
   public static final int strUA = 2131755243;
   public static final int strUB = 2131755244;
   public static final int strUC = 2131755245;
   public static final int strUD = 2131755246;
   public static final int strUE = 2131755247;
   public static final int strUF = 2131755248;
   public static final int strUG = 2131755249;
   public static final int strUH = 2131755250;
   public static final int strUI = 2131755251;
   public static final int strUJ = 2131755252;
   public static final int strUK = 2131755253;
   public static final int strUL = 2131755254;
   public static final int strUM = 2131755255;
   public static final int strUN = 2131755256;
   public static final int strUO = 2131755257;
   public static final int strUP = 2131755258;
   public static final int strUQ = 2131755259;
   public static final int strUR = 2131755260;
   public static final int strUS = 2131755261;
   public static final int strUT = 2131755262;
   public static final int strUU = 2131755263;
   public static final int strUV = 2131755264;
   public static final int strUW = 2131755265;
   public static final int strUX = 2131755266;
   public static final int strUY = 2131755267;
   public static final int strUZ = 2131755268;
   public static final int strLa0 = 2131755269;
   /**
    * The 1 block starts right after strUZ0 (2131755323), so strLa1 is 2131755324. It covers only
    * La through Lx; strLy onward have no 1 variant.
    */
   public static final int strLa1 = 2131755324;
   public static final int strLb0 = 2131755270;
   public static final int strLb1 = 2131755325;
   public static final int strLc0 = 2131755271;
   public static final int strLc1 = 2131755326;
   public static final int strLd0 = 2131755272;
   public static final int strLd1 = 2131755327;
   public static final int strLe0 = 2131755273;
   public static final int strLe1 = 2131755328;
   public static final int strLf0 = 2131755274;
   public static final int strLf1 = 2131755329;
   public static final int strLg0 = 2131755275;
   public static final int strLg1 = 2131755330;
   public static final int strLh0 = 2131755276;
   public static final int strLh1 = 2131755331;
   public static final int strLi0 = 2131755277;
   public static final int strLi1 = 2131755332;
   public static final int strLj0 = 2131755278;
   public static final int strLj1 = 2131755333;
   public static final int strLk0 = 2131755279;
   public static final int strLk1 = 2131755334;
   public static final int strLl0 = 2131755280;
   public static final int strLl1 = 2131755335;
   public static final int strLm0 = 2131755281;
   public static final int strLm1 = 2131755336;
   public static final int strLn0 = 2131755282;
   public static final int strLn1 = 2131755337;
   public static final int strLo0 = 2131755283;
   public static final int strLo1 = 2131755338;
   public static final int strLp0 = 2131755284;
   public static final int strLp1 = 2131755339;
   public static final int strLq0 = 2131755285;
   public static final int strLq1 = 2131755340;
   public static final int strLr0 = 2131755286;
   public static final int strLr1 = 2131755341;
   public static final int strLs0 = 2131755287;
   public static final int strLs1 = 2131755342;
   public static final int strLt0 = 2131755288;
   public static final int strLt1 = 2131755343;
   public static final int strLu0 = 2131755289;
   public static final int strLu1 = 2131755344;
   public static final int strLv0 = 2131755290;
   public static final int strLv1 = 2131755345;
   public static final int strLw0 = 2131755291;
   public static final int strLw1 = 2131755346;
   public static final int strLx0 = 2131755292;
   /**
    * strLx1 is 2131755348 rather than 2131755347, so it is the one member of the 1 block that
    * breaks the step of one per letter from strLa1.
    */
   public static final int strLx1 = 2131755348;
   public static final int strLy0 = 2131755293;
   public static final int strLz0 = 2131755294;
   public static final int strUA0 = 2131755295;
   public static final int strUB0 = 2131755296;
   public static final int strUC0 = 2131755297;
   public static final int strUD0 = 2131755298;
   public static final int strUE0 = 2131755299;
   public static final int strUF0 = 2131755300;
   public static final int strUG0 = 2131755301;
   public static final int strUH0 = 2131755302;
   public static final int strUI0 = 2131755303;
   public static final int strUJ0 = 2131755304;
   public static final int strUK0 = 2131755305;
   public static final int strUL0 = 2131755306;
   public static final int strUM0 = 2131755307;
   public static final int strUN0 = 2131755308;
   /**
    * The 0 block skips three values here: strUN0 is 2131755308 but strUO0 is 2131755312. For
    * strUO0 onward, strLa0 plus the letter position (40 for UO) gives 2131755309, which is three
    * too low.
    */
   public static final int strUO0 = 2131755312;
   public static final int strUP0 = 2131755313;
   public static final int strUQ0 = 2131755314;
   public static final int strUR0 = 2131755315;
   public static final int strUS0 = 2131755316;
   public static final int strUT0 = 2131755317;
   public static final int strUU0 = 2131755318;
   public static final int strUV0 = 2131755319;
   public static final int strUW0 = 2131755320;
   public static final int strUX0 = 2131755321;
   public static final int strUY0 = 2131755322;
   public static final int strUZ0 = 2131755323;

} // end class StringIds

/* end module: StringIds.java */
