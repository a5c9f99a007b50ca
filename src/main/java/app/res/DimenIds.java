package app.res;

/**
 * Compile-time constants as in StringIds: each value is 0x7f060000 plus the name's place in ASCII
 * order.
 */
public final class DimenIds {

   public static final int tt_video_container_maxheight = 2131099648;
   public static final int tt_video_container_minheight = 2131099649;
   public static final int tt_video_cover_padding_horizon = 2131099650;
   public static final int tt_video_cover_padding_vertical = 2131099651;

}
