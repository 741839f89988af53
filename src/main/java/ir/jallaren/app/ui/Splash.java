/*
 * Shows a full-screen splash that plays the splash_back animation on a logo, then opens Site. A
 * Timer fires every 300 ms and posts each tick to the UI thread, where a counter drives the
 * sequence. On tick 1 the logo appears and animates. On tick 18 the timer stops, the splash
 * finishes and Site starts. The timer is also cancelled in onDestroy.
 */
package ir.jallaren.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import ir.jallaren.app.R;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends AppCompatActivity {
    private ImageView logo;
    private Animation animation;
    private int count=0;
    private Timer tm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        logo= findViewById(R.id.logo);
        animation = AnimationUtils.loadAnimation(this, R.anim.splash_back);
        // Hidden until the first tick, so the animation starts from an unseen logo.
        logo.setVisibility(View.INVISIBLE);
        tm = new Timer();
        tm.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread( new Runnable(){
                    @Override
                    public void run() {
                        // The first tick fires 1 ms after scheduling and each later one 300 ms
                        // apart, so tick 18 lands at 1 + 17 × 300 = 5101 ms.
                        count++;
                        if(count==1){
                            logo.setVisibility(View.VISIBLE);
                            logo.startAnimation(animation);
                        }
                        if(count==6){
                        }
                        if(count==11){
                        }
                        if(count==18){
                            // Stops further ticks before leaving; finish removes the splash from
                            // the back stack, so Back from Site does not return here.
                            tm.cancel();
                            finish();
                            startActivity(new Intent(Splash.this,Site.class));
                        }
                    }
                });
            }
        }, 1,300);
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer if the activity is destroyed before tick 18, so no more ticks run;
        // cancelling again after tick 18 has no effect.
        tm.cancel();
        super.onDestroy();
    }
}
