package app.res;

/**
 * Compile-time constants as in StringIds: each value is 0x7f010000 plus the name's place in ASCII
 * order.
 */
public final class AnimIds {

   public static final int tt_dislike_animation_dismiss = 2130771968;
   public static final int tt_dislike_animation_show = 2130771969;

}
