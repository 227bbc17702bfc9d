/*
 * Contract for building a card's View from one data item and its position, typed as Serializable.
 */
package com.zenvalio.cardslideview;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 切换处理接口
 *
 * @param <T> javabean
 */

public interface CardHandler<T> extends Serializable {
    View onBind(Context context, T datas, int position);
}
