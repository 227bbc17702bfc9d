/*
 * Turns string params and file uploads into a POST body. When there are no files and no empty file
 * fields, it sends a url-encoded form. Otherwise it sends multipart/form-data: the params first,
 * then one part per file, then an empty text part for each named empty field. Each file part's
 * content type is looked up from its name, with a binary type as the fallback.
 */
package com.obtavel.onhealth.okHttp.request;

import com.obtavel.onhealth.okHttp.builder.PostFormBuilder;

import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A form POST: url-encoded, or multipart when it carries files. */
public class PostFormRequest extends OkHttpRequest {
    private final List<PostFormBuilder.FileInput> files;
    /**
     * Field names sent as empty text parts. Any non-empty list forces the multipart branch, even
     * when there are no files.
     */
    private final List<String> emptyFileFields;

    public PostFormRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                           List<PostFormBuilder.FileInput> files, List<String> emptyFileFields, int id) {
        super(url, tag, params, headers, id);
        this.files = files;
        this.emptyFileFields = emptyFileFields;
    }

    @Override
    protected RequestBody buildRequestBody() {
        if ((files == null || files.isEmpty()) && (emptyFileFields == null || emptyFileFields.isEmpty())) {
            FormBody.Builder builder = new FormBody.Builder();
            if (params != null) {
                for (String key : params.keySet()) {
                    // A null param value is sent as an empty field rather than passed on to the
                    // builder.
                    builder.add(key, params.get(key) == null ? "" : params.get(key));
                }
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addFormDataPart(key, params.get(key) == null ? "" : params.get(key));
            }
        }
        for (PostFormBuilder.FileInput fileInput : files) {
            String name = fileInput.file.getName();
            if (fileInput.filename != null && !fileInput.filename.isEmpty()) {
                // A filename override keeps only the text after its last slash, so "photos/a.jpg"
                // becomes "a.jpg". With no slash, lastIndexOf gives -1, so substring(0) keeps the
                // whole name.
                name = fileInput.filename.substring(fileInput.filename.lastIndexOf('/') + 1);
            }
            // The content type comes from the chosen name's extension, not from the file's
            // contents.
            RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(name)), fileInput.file);
            builder.addFormDataPart(fileInput.key, name, fileBody);
        }
        for (String field : emptyFileFields) {
            builder.addFormDataPart(field, "");
        }
        return builder.build();
    }

    private static String guessMimeType(String path) {
        String type = null;
        try {
            // Looks up the type by the name's extension in the JDK file-name map. An unknown
            // extension (null) or a thrown exception gives application/octet-stream.
            type = URLConnection.getFileNameMap().getContentTypeFor(path);
        } catch (Exception ignored) {
        }
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        return builder.post(requestBody).build();
    }
}
