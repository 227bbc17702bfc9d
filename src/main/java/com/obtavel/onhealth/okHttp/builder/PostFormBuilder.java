package com.obtavel.onhealth.okHttp.builder;

import com.obtavel.onhealth.okHttp.request.PostFormRequest;
import com.obtavel.onhealth.okHttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A POST of form fields; with files (or a bare file field) it is sent as multipart. */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> implements HasParamsable {
    private final List<FileInput> files = new ArrayList<>();
    private final List<String> emptyFileFields = new ArrayList<>();

    @Override
    public RequestCall build() {
        return new PostFormRequest(url, tag, params, headers, files, emptyFileFields, id).build();
    }

    /** Adds the file {@code file} under the field {@code name}; {@code filename} is its path or name. */
    public PostFormBuilder file(String name, File file, String filename) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    /** Adds each of {@code files} under the one field {@code name}, named by {@code filenames}. */
    public PostFormBuilder files1(String name, File[] files, List<String> filenames) {
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                String filename = filenames != null && i < filenames.size() ? filenames.get(i) : null;
                this.files.add(new FileInput(name, filename, files[i]));
            }
        }
        return this;
    }

    /** Adds the file field {@code name} with no file in it. */
    public PostFormBuilder Fager(String name) {
        emptyFileFields.add(name);
        return this;
    }

    @Override
    public PostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public PostFormBuilder addParams(String key, String val) {
        if (this.params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    public static class FileInput {
        public String key;
        public String filename;
        public File file;

        public FileInput(String name, String filename, File file) {
            this.key = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
