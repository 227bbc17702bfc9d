/*
 * Turns bracketed tokens in text into inline images. The asset face.txt holds a JSON object whose
 * keys are image file names under face/default/ and whose values are the tokens. toSpanText finds
 * each token with REGEX1, looks up its file in the inverted map from GetFaceMap(1), and lays an
 * ImageSpan over the token. getInstance builds the single instance, which also sets the static
 * mContext that both methods need. The constructor stores the length of the longest token in
 * SharedPreferences "data" under "maxlength", so later runs skip the scan.
 */
package com.obtavel.onhealth.chatview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceUtils {
	/**
	 * Static and set only by the constructor, so getInstance must run before GetFaceMap or
	 * toSpanText can open assets.
	 */
	public static Context mContext;
	public static final int TYPE_TWO = 1;
	public static final int TYPE_ONE = 0;
	public static final String REGEX1 = "\\[[\u4e00-\u9fa5]*\\w*\\]";
	/**
	 * Length of the longest token, counting the brackets; for tokens "[ab]" and "[abcd]" it is 6.
	 */
	public int MAXlENGTH;

	public static final String LENGTH = "maxlength";

	private FaceUtils(Context context) {
		mContext = context;
		SharedPreferences sp = mContext.getSharedPreferences("data",
				Context.MODE_PRIVATE);
		// 0 is the default, meaning nothing has been stored yet; an empty token map also computes
		// 0, so the scan repeats on every construction.
		int max = sp.getInt(LENGTH, 0);

		if (max == 0) {
			// Argument 1 inverts the JSON, so these keys are the bracketed tokens, not the file
			// names.
			HashMap<String, String> stringStringMap = (HashMap<String, String>) GetFaceMap(1);

			int maxKeyLength = 0;

			for (String key : stringStringMap.keySet()) {
				if (key.length() > maxKeyLength)
					maxKeyLength = key.length();

			}

			MAXlENGTH = maxKeyLength;
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt(LENGTH, MAXlENGTH);
			editor.commit();
			Log.i("TTT", "MAXlENGTH=" + MAXlENGTH);

		} else {
			MAXlENGTH = max;
			Log.i("TTT", "else MAXlENGTH=" + MAXlENGTH);
		}

	}

	private volatile static FaceUtils instance = null;

	/**
	 * The context is used only when the instance is first built; later calls ignore their
	 * argument.
	 */
	public static FaceUtils getInstance(Context context) {
		if (instance == null) {
			synchronized (FaceUtils.class) {
				instance = new FaceUtils(context);
			}
		}
		return instance;
	}

	/**
	 * Reads the whole asset into one string with line breaks dropped, then parses it as JSON; with
	 * number 1 each value maps to its key, otherwise key to value. When two keys share a value,
	 * the inverted map keeps whichever the iteration puts last. An IO or JSON error is printed and
	 * the map built so far, possibly empty, is returned.
	 */
	public Map<String, String> GetFaceMap(int number) {
		Map<String, String> faceMap = new HashMap<>();
		InputStream is = null;
		try {
			is = mContext.getAssets().open("face.txt");

			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			StringBuffer sb = new StringBuffer();
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}

			JSONObject jsonObj;
			try {
				jsonObj = new JSONObject(sb.toString());
				Iterator<String> it = jsonObj.keys();

				while (it.hasNext()) {

					String key = it.next();
					if (number == 1) {
						faceMap.put(jsonObj.getString(key), key);

					} else {
						faceMap.put(key, jsonObj.getString(key));
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return faceMap;

	}

	/**
	 * Returns null for null input; otherwise a copy of the text where each token with a readable
	 * image shows that bitmap. EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's edges outside
	 * the image.
	 */
	public SpannableStringBuilder toSpanText(CharSequence str) {
		SpannableStringBuilder sb = null;
		if (str != null) {
			sb = new SpannableStringBuilder(str);

			Pattern pattern = Pattern.compile(REGEX1);
			Matcher matcher = pattern.matcher(str);

			while (matcher.find()) {
				String tempText = matcher.group();
				String png = GetFaceMap(1).get(tempText);


				try {
					InputStream is = mContext.getAssets().open("face/default/"
							+ png);
					try {
						sb.setSpan(
								new ImageSpan(
										mContext,
										BitmapFactory.decodeStream(is)), matcher.start(),
								matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} finally {
						is.close();
					}
				} catch (IOException e) {
					// A token whose image cannot be opened stays as plain text, and the loop
					// carries on with the next match.
					e.printStackTrace();
				}

			}
		}

		return sb;
	}

}
