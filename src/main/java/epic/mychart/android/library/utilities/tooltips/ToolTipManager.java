/*
 * Keeps one process-wide record of which tooltips are checked and where each tooltip view was last
 * dragged, and supplies draggable tooltip views. A ToolTipView records the finger offset on touch
 * down, moves itself on each move event and saves the new position under its runtime class. It
 * reapplies that position after its layout is inflated and whenever its observed lifecycle
 * resumes.
 */
package epic.mychart.android.library.utilities.tooltips;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;

/**
 * A singleton class for managing the display of ToolTips in the MyChart UI.
 */
public class ToolTipManager {

    private static ToolTipManager instance = new ToolTipManager();

    /**
     * Lines up by index with checked and with the names from getToolTipNames, one entry each.
     */
    private ToolTip[] toolTips = { new WebSessionManagerToolTip() };

    private boolean[] checked = { false };

    /**
     * Keyed by concrete subclass, so all views of one subclass share a single saved position.
     */
    private HashMap<Class<? extends ToolTipView>, Point> positions = new HashMap<>();

    private ToolTipManager() {
    }

    public static void register(Activity activity) {
    }

    static CharSequence[] getToolTipNames() {
        return new CharSequence[]{ "Web Session Manager" };
    }

    static boolean[] getChecked() {
        // Hands out the live array itself, so writes through it change the manager's state.
        return instance.checked;
    }

    /**
     * index must lie within checked, which has one element, or an ArrayIndexOutOfBoundsException
     * is thrown.
     */
    static void setChecked(int index, boolean value) {
        instance.checked[index] = value;
    }

    public static abstract class ToolTipView extends FrameLayout implements LifecycleObserver {

        /**
         * Distance from the finger's raw screen point to the view's x/y, set on down and reused on
         * every move.
         */
        float offsetX, offsetY;

        protected ToolTipView(Context context) {
            super(context);
        }

        private void restorePosition(){
            Point position = instance.positions.get(getClass());
            if (position != null) {
                moveTo(position.x, position.y);
            }

        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Example: view at x=100, finger at raw 130 gives offset -30; moving the
                    // finger to 180 places the view at 150.
                    offsetX = getX() - event.getRawX();
                    offsetY = getY() - event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getRawX() + offsetX;
                    float y = event.getRawY() + offsetY;
                    moveTo(x, y);
                    instance.positions.remove(getClass());
                    // Position is truncated to whole pixels for storage.
                    instance.positions.put(getClass(), new Point((int) x, (int) y));
                    break;
                default:
                    // Any other action, including up, is reported as unhandled.
                    return false;
            }

            return true;
        }

        protected void setLayout(int resourceID) {
            // Inflating with a null root drops the root's XML layout params, so wrap_content is
            // applied here.
            addView(((LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(resourceID, null, false), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            restorePosition();
        }

        private void moveTo(float x, float y) {
            // A zero-duration animation repositions the view immediately.
            animate().x(x).y(y).setDuration(0).start();
        }

        /**
         * Runs only if this view has been added as an observer of a lifecycle.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void startCamera() {
            restorePosition();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestory() {}

    }

    public interface ToolTip {}

}
