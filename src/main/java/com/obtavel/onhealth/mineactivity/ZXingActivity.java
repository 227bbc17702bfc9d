package com.obtavel.onhealth.mineactivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.obtavel.onhealth.utils.SPUtils;

/**
 * 我的二维码: the user's QR card, with the nickname passed as "NICKNANE" and a QR code of the
 * user's id.
 */
public class ZXingActivity extends BasemeActivity {
    private String nickname;
    private TextView tv_nickname;
    private ImageView iv_erweima;

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zxing);
        nickname = getIntent().getStringExtra("NICKNANE");
    }

    @Override
    protected void setView() {
        View head = fvbi(R.id.head);
        View back = head.findViewById(R.id.rl_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tv_title = (TextView) head.findViewById(R.id.tv_title);
        tv_title.setText("我的二维码");
        tv_nickname = (TextView) fvbi(R.id.tv_nickname);
        iv_erweima = (ImageView) fvbi(R.id.iv_erweima);
    }

    @Override
    protected void setData() {
        if (!TextUtils.isEmpty(nickname)) {
            tv_nickname.setText(nickname);
        }
        String user_id = (String) SPUtils.get(this, "USER_ID", "");
        if (!TextUtils.isEmpty(user_id)) {
            try {
                iv_erweima.setImageBitmap(createQRCode(user_id, 400));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    private Bitmap createQRCode(String content, int size) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    @Override
    public void onClick(View v) {
    }
}
