/*
 * Plays a video from the "wangzhi" extra in a JCVideoPlayerStandard, titled with the "baoti"
 * extra, and drives fullscreen from the accelerometer. The sensor listener is created in onCreate,
 * registered in onResume and unregistered in onPause. onPause also releases all players, so
 * playback and tilt handling run only while the screen is in the foreground.
 */
package com.obtavel.onhealth.homegjactivity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.obtavel.onhealth.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class JiaZaiVideoViewActiivty extends AppCompatActivity{
    private static final String TAG = "MainActivity";
    private JCVideoPlayerStandard mPLayer;

    private String wanzhi;
    private String baoti;

    SensorManager mSensorManager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview);
        wanzhi = getIntent().getStringExtra("wangzhi");
        Log.e("网址",wanzhi);
        baoti = getIntent().getStringExtra("baoti");
        mPLayer = (JCVideoPlayerStandard) findViewById(R.id.jc_player);
        //获取传感器管理
        mSensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);

        //创建传感器监听器
        sensorListener = new JCVideoPlayer.JCAutoFullscreenListener(){
            @Override
            public void onSensorChanged(SensorEvent event) {
                // The superclass handler runs first, so the library's own auto-fullscreen logic
                // still applies before the axis checks below.
                super.onSensorChanged(event);
                float x = event.values[SensorManager.DATA_X];
                float y = event.values[SensorManager.DATA_Y];
                // X below -10 does nothing; X above 5 enters fullscreen with that reading;
                // otherwise Y above 5, the upright position, leaves fullscreen.
                if (x < -10){
                    //左
                }else if (x > 5){
                    //右
                    if (JCVideoPlayerManager.getFirstFloor() != null) {
                        JCVideoPlayerManager.getFirstFloor().autoFullscreen(x);
                    }
                }else if (y > 5){
                    //竖屏
                    if (JCVideoPlayerManager.getFirstFloor() != null) {
                        JCVideoPlayerManager.getFirstFloor().autoQuitFullscreen();
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                super.onAccuracyChanged(sensor, accuracy);
            }
        };
        mPLayer.setUp(wanzhi,1,baoti);
    }
    //监听
    JCVideoPlayer.JCAutoFullscreenListener sensorListener;
    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(sensorListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity closes only when backPress
        // returns false.
        if (! JCVideoPlayer.backPress()){
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
        mSensorManager.unregisterListener(sensorListener);
    }
}
