/*
 * A text view that shows a running count-up timer as "(mm:ss)", advanced once per second by a
 * main-looper Handler. Each tick renders the current value of Time and then adds 1000. Values from
 * 0 up to 540000 ms are hidden, and values between 0 and 540000 ms show in dark text. Past 540000
 * ms the view keeps counting until Time exceeds 540000 plus mMin minutes, after which it shows
 * "(已超时)" in red. setTimes seeds the counter and restarts the ticking, stop ends it, and the
 * window attach and detach callbacks pause and resume the ticking.
 */
package com.lanrovio.chsfrontclient.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.lanrovio.chsfrontclient.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeTextView extends AppCompatTextView {
    SimpleDateFormat format = new SimpleDateFormat("(mm:ss)");

    {
        // UTC makes a millisecond count format as an elapsed duration rather than a local
        // wall-clock time: 125000 ms shows as "(02:05)". Because only mm:ss is formatted, the
        // display wraps every hour, so 3725000 ms shows as "(02:05)" as well.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Once stop sets this to false, nothing sets it back, so later setTimes calls only lead to the
     * view being hidden on the next tick.
     */
    private boolean run =  true;

    /**
     * Milliseconds currently shown; increased by 1000 on each tick.
     */
    long Time;

    /**
     * Extra minutes allowed beyond 540000 ms before the overtime text appears.
     */
    private int mMin;

    /**
     * Sets the visibility and color right away so the view does not wait for the first tick.
     */
    @SuppressLint("NewApi")
    public void setTimes(long mT,int min) {
        mMin = min;
        Time = mT;
        if(Time>0&&Time<540000){
            setVisibility(VISIBLE);
            setTextColor(this.getResources().getColor(R.color.color_333));
        }else if (Time>540000) {
            // With min 5, overtime starts once Time exceeds 540000 + 300000 = 840000 ms.
            if (Time - 540000 - mMin * 60000 > 0) {
                setVisibility(VISIBLE);
                setTextColor(this.getResources().getColor(R.color.color_eb4639));
                setText("(已超时)");
            } else {
                setVisibility(VISIBLE);
                setTextColor(this.getResources().getColor(R.color.color_333));
            }
        }else{
            setVisibility(GONE);
            setTextColor(this.getResources().getColor(R.color.color_333));
        }
        // Removing pending ticks first keeps a single tick chain; two chains would add 2000 per
        // second.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    @SuppressLint("NewApi")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (run) {
                    // A value that is not positive stays hidden but keeps advancing. Starting at
                    // -3000, the view stays hidden for four ticks and first shows "(00:01)" on the
                    // fifth.
                    long mTime = Time;
                    if(mTime>0&&mTime<540000){
                        setVisibility(VISIBLE);
                        setTextColor(getResources().getColor(R.color.color_333));
                        Long lt = new Long(mTime);
                        Date date = new Date(lt);
                        setText(format.format(date));
                    }else if(mTime>540000){

                        if (Time - 540000 - mMin * 60000 > 0) {
                            setVisibility(VISIBLE);
                            setTextColor(getResources().getColor(R.color.color_eb4639));
                            setText("(已超时)");
                        } else {
                            setVisibility(VISIBLE);
                            setTextColor(getResources().getColor(R.color.color_333));
                            Long lt = new Long(mTime);
                            Date date = new Date(lt);
                            setText(format.format(date));
                        }
                    }else{
                        setVisibility(GONE);
                        setTextColor(getResources().getColor(R.color.color_333));
                    }
                    // The count advances only while ticks run, so time spent detached or stopped
                    // is not added.
                    Time += 1000;
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    // This branch does not reschedule, so the tick chain ends here.
                    setVisibility(GONE);
                }
            }
        }
    };


    public void stop(){
        run = false;
    }

    private boolean ticking;

    @Override
    protected void onDetachedFromWindow() {
        // Records whether a tick was pending, then drops it so the view stops updating while it is
        // off screen.
        ticking = handler.hasMessages(0);
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes at once with the Time value that was frozen at detach.
        if (ticking) {
            ticking = false;
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }


}
