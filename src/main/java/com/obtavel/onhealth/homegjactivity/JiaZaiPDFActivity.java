/*
 * Displays a PDF that the caller names with the "wangzhi" and "fileName" extras, using PDFView's
 * local-storage loader. The activity registers itself as the page-change, load-complete and draw
 * listener, but all three callbacks are empty.
 */
package com.obtavel.onhealth.homegjactivity;

import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obtavel.onhealth.R;
import com.obtavel.onhealth.activity.BasemeActivity;
import com.lidong.pdf.PDFView;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

public class JiaZaiPDFActivity extends BasemeActivity implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {
    private PDFView pdfView;
    private String wangzhi;
    private String fileName;
    private static final String TAG = JiaZaiPDFActivity.class.getSimpleName();

    @Override
    protected void setupViewLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_jzpdf);
        // Both extras are read before setView runs, so they are ready when the PDF is loaded.
        wangzhi = getIntent().getStringExtra("wangzhi");
        fileName = getIntent().getStringExtra("fileName");
        Log.e( "dfkggdfag",wangzhi);
    }

    @Override
    protected void setView() {
        pdfView = (PDFView) findViewById(R.id.pdfView);
        displayFromFile1(wangzhi, fileName);
    }

    @Override
    protected void setData() {

    }

    @Override
    public void onClick(View view) {

    }


    // 使用本地文件

    private void displayFromFile1(String fileUrl, String fileName) {
        // This activity is passed three times, once for each listener interface it implements.
        pdfView.fileFromLocalStorage(this, this, this, fileUrl, fileName);
    }

    @Override

    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }
}
