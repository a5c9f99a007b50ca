/*
 * Holds one public integer constant; the class declares no other members.
 */
package app.res;

public final class MiscIds {

   /**
    * As a compile-time constant, its value is inlined into referencing code.
    */
   public static final int tt_video_progress_max = 2131361821;

}
