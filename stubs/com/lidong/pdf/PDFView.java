/*
 * Stand-in for com.lidong.pdf (PDFView), a PDF renderer that Maven Central does not serve. It
 * renders nothing: it keeps the file it is given and shows its name.
 */
package com.lidong.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

public class PDFView extends TextView {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the file at fileUrl, stored locally as fileName, to show. */
    public void fileFromLocalStorage(OnPageChangeListener onPageChangeListener,
                                     OnLoadCompleteListener onLoadCompleteListener,
                                     OnDrawListener onDrawListener, String fileUrl, String fileName) {
        setText(fileName);
    }
}
