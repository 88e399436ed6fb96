/*
 * Stacks a month header with left and right arrows above a LightCalendarView in a vertical layout.
 * Every constructor runs the same setup, and the arrows page the calendar back or forward by one
 * item.
 */
package jp.co.brilator.android.lightcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class LightCalenderViewGroup extends LinearLayout {

    private LightCalendarView lightCalendarView;
    private ImageView arrowLeft;
    private TextView titleTv;

    public LightCalenderViewGroup(Context context) {
        super(context);
        inflate(context, null);
    }

    public LightCalenderViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, attrs);
    }

    public LightCalenderViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, attrs);
    }

    /**
     * Order matters: the header layout is inflated into this group first, so the calendar added
     * next sits below it; attrs go to the calendar and are null from the one-argument constructor.
     */
    private void inflate(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_pager_toggle, this);
        lightCalendarView = new LightCalendarView(context, attrs);
        addView(lightCalendarView);
        arrowLeft = findViewById(R.id.arrow_left);
        arrowLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one page back from the calendar's current item.
                lightCalendarView.setCurrentItem(lightCalendarView.getCurrentItem() - 1);
            }
        });
        findViewById(R.id.arrow_right).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one page forward from the calendar's current item.
                lightCalendarView.setCurrentItem(lightCalendarView.getCurrentItem() + 1);
            }
        });
    }

    public LightCalendarView getLightCalendarView(){
        return lightCalendarView;
    }

    /**
     * The month label is looked up on the first call and then reused.
     */
    public void setTitle(String text){
        if(titleTv == null){
            titleTv = findViewById(R.id.month_label);
        }
        titleTv.setText(text);
    }

    public void setLeftIconVisibility(boolean isVisible){
        if(arrowLeft != null){
            if(isVisible){
                arrowLeft.setVisibility(VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the arrow's space, so the header does not
                // shift.
                arrowLeft.setVisibility(INVISIBLE);
            }
        }
    }

}
