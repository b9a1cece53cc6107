/*
 * Splash screen that fills a progress bar from a background thread and then opens the home screen.
 * The thread raises the shared progress counter and posts a ProgressUpdater to the handler,
 * because only the UI thread may touch the bar. After about five seconds it starts
 * Collage_HomeActivity and finishes. onDestroy interrupts the thread so a closed splash does not
 * launch home.
 */
package com.briledor.photolabphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

public class Collage_SplashActivity extends Activity
{

    public ProgressBar bar;
    public Handler handler = new Handler();
    public int progress =0;
    private Thread progressThread;

    class ProgressRunnable implements Runnable
    {

        public ProgressRunnable() {
        }

        @Override
        public void run()
        {
            // progress rises 20, 40, 60, 80, 100; each value is posted after a one-second sleep,
            // so the loop ends on the fifth pass.
            while (progress < 100) {
                progress += 20;
                try {
                    // An interrupt ends the thread without opening the home screen.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                handler.post(new Collage_SplashActivity.ProgressRunnable.ProgressUpdater());
            }
            if (progress >= 100) {
                try {
                    Thread.sleep(100);
                    // Checked again so an interrupt that arrives after the final sleep still stops
                    // the launch.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    startActivity(new Intent(getBaseContext(), Collage_HomeActivity.class));
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        class ProgressUpdater implements Runnable{
            public ProgressUpdater(){
            }

            @Override
            public void run() {
                bar.setProgress(progress);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        bar =  findViewById(R.id.progressBar);
        bar.setProgress(0);
        bar.setSecondaryProgress(100);

        int myprogresscolour = getResources().getColor(R.color.yellow);
        bar.getIndeterminateDrawable().setColorFilter(myprogresscolour, PorterDuff.Mode.SRC_IN);
        bar.getProgressDrawable().setColorFilter(myprogresscolour, PorterDuff.Mode.SRC_IN);
        progress=0;
        progressThread = new Thread(new ProgressRunnable());
        progressThread.start();
    }

    @Override
    protected void onDestroy() {
        if (progressThread != null) {
            progressThread.interrupt();
        }
        super.onDestroy();
    }
}
