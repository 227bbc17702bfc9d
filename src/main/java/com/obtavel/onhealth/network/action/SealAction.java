/*
 * Wraps a set of server endpoints as blocking methods that each send one POST and hand back the
 * raw reply inside a BeanBasic. Most methods build an application/x-www-form-urlencoded body from
 * strings or JSONObject fields, percent-encoding each value through encode, and pass it to the
 * inherited httpManager.post. Methods that upload local files build a multipart body instead and
 * run it on the client returned by httpManager.getHttpClient, reading the body only on status 200.
 * In every method the BeanBasic gets no JSON when the reply is empty or could not be read, so
 * callers must check for that. The constructor reads the saved "TOKEN" preference once per
 * instance, before any request is made.
 */
package com.obtavel.onhealth.network.action;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obtavel.onhealth.network.http.HttpException;
import com.obtavel.onhealth.utils.SPUtils;
import com.obtavel.onhealth.utils.TokenZM;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.util.EntityUtils;

/**
 * Holds no per-call state of its own: each method builds its request from its arguments alone and
 * relies on mContext and httpManager, which are used here without being declared and so come from
 * BaseAction.
 */
public class SealAction extends BaseAction {


    /**
     * Base prefix for the endpoint paths below; paths are appended with no separator, so the value
     * must keep its trailing slash, as in DOMAINURL + "zpwuser/zpwLogin.do".
     */
    private static final String DOMAINURL = "http://api.service.example/";
    private final String CONTENT_TYPE = "application/json";
    /**
     * Charset name used both by encode for percent-encoding and by each StringEntity to turn the
     * form text into bytes; the multipart methods use Charset.forName("UTF-8") directly instead.
     */
    private final String ENCODING = "utf-8";


    /**
     * Reads the "TOKEN" value saved through SPUtils, with an empty string as the default when
     * nothing is stored, and passes it to TokenZM.getToken; the result of that call is not kept
     * here.
     */
    public SealAction(Context context) {
        super(context);
        String token = (String) SPUtils.get(mContext, "TOKEN", "");
        TokenZM.getToken(token);
        Log.e("seal","seal");
    }

    /**
     * Percent-encodes one form value in UTF-8, so "a b&c" becomes "a+b%26c" and cannot break the
     * key=value&key=value layout. String.valueOf turns a null argument into the four letters
     * "null", so a missing JSONObject field is sent as that text rather than failing.
     */
    private String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(String.valueOf(value), ENCODING);
    }

    /**
     * 获取积分
     */
    public BeanBasic getJifen(JSONObject jsonObject) throws HttpException {
        // Sends only the "token" field of the given object; any other keys in jsonObject are
        // ignored. If building the entity throws, the exception is only printed and entity stays
        // null, which is still passed to post.
        String urlPath = DOMAINURL + "FHADMINM/api/shangpin/getJifen.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("token=" + encode(jsonObject.getString("token")), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shared tail used by every form method: post returns the reply text, and setJson is
        // called only when that text is non-null and non-empty, so an empty reply yields a
        // BeanBasic with nothing set rather than an exception.
        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;

    }


    /**
     * Requests one page of results; only "pageIndex" is read from the object and sent as a form
     * field.
     */
    public BeanBasic drugSearch(JSONObject jsonObject) throws HttpException {

        String urlPath = DOMAINURL + "FHADMINM/api/shangpin/drugSearch.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("pageIndex=" + encode(jsonObject.getString("pageIndex")), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;
    }

    public BeanBasic SelectDetails(JSONObject jsonObject) throws HttpException {

        String urlPath = DOMAINURL + "FHADMINM/api/shangpin/SelectDetails.do";
        StringEntity entity = null;
        try {
            // The key read here is the upper-case "SHANGPIN_ID" while the form field sent is
            // lower-case "shangpin_id"; JSONObject lookups are case-sensitive, so callers must
            // store the id under the upper-case key.
            entity = new StringEntity("shangpin_id=" + encode(jsonObject.getString("SHANGPIN_ID")), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;
    }

    public BeanBasic zpwSelectCellphone(String cellphone) throws HttpException {
        String urlPath = DOMAINURL + "zpwuser/zpwSelectCellphone.do";
        StringEntity entity = null;
        try {
            // Surrounding spaces are trimmed before encoding, so " 138 " is sent as "138". Unlike
            // encode alone, a null cellphone throws NullPointerException here; the catch prints it
            // and post receives a null entity.
            entity = new StringEntity("cellphone=" + encode(cellphone.toString().trim()), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;
    }

    /**
     * Posts the phone number untrimmed, unlike zpwSelectCellphone, so leading or trailing spaces
     * reach the server as "+" signs, e.g. " 138" is sent as "+138".
     */
    public BeanBasic send_code(String cellphone) throws HttpException {

        String urlPath = DOMAINURL + "zpwuser/send_code.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("cellphone=" + encode(cellphone), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;
    }


    /**
     * Sends the entered code together with the session id in one form body, e.g. code "1234" and
     * session "s 1" give "code=1234&sessionId=s+1".
     */
    public BeanBasic verify_code(String code, String sessionId) throws HttpException {

        String urlPath = DOMAINURL + "zpwuser/verify_code.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("code=" + encode(code) + "&sessionId=" + encode(sessionId), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;
    }


    /**
     * Sends phone and password as two encoded form fields, the same body layout zpwLogin uses
     * against a different path.
     */
    public BeanBasic zpwRegister(String cellphone, String password) throws HttpException {
        String urlPath = DOMAINURL + "zpwuser/zpwRegister.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("cellphone=" + encode(cellphone) + "&password=" + encode(password), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        Log.e("devlog-->", json);

        return entityData;
    }

    /**
     * Same body as zpwRegister; only the path differs, so the server tells the two requests apart
     * by URL alone.
     */
    public BeanBasic zpwLogin(String cellphone, String password) throws HttpException {

        String urlPath = DOMAINURL + "zpwuser/zpwLogin.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("cellphone=" + encode(cellphone) + "&password=" + encode(password), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;
    }
    /**
     * Sends the single form field "zpwuser_id"; the id is taken as a string and encoded as given.
     */
    public BeanBasic zpwselectToken(String zpwuser_id) throws HttpException {

        String urlPath = DOMAINURL + "zpwuser/zpwselectToken.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("zpwuser_id="+encode(zpwuser_id), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;

    }

    /**
     * Uploads one local file together with "zpwuser_id" and "nickname" as a multipart body. A
     * missing "file" makes new File(null) throw NullPointerException, which is caught, and an
     * empty BeanBasic is returned before any request is sent.
     */
    public BeanBasic zpwAddDatum(JSONObject jsonObject) throws HttpException {
        String urlPath = DOMAINURL + "zpwuser/zpwAddDatum.do";
        Log.e("devlog-->",JSON.toJSONString(jsonObject));
        HttpPost httpPost = new HttpPost(urlPath);
        MultipartEntity reqEntity = new MultipartEntity();
        try {
        String file = jsonObject.getString("file");
        FileBody fileBody = new FileBody(new File(file));
        reqEntity.addPart("file", fileBody);
        // Text parts are encoded as UTF-8; the file part is added first and the two text parts
        // follow, in that order in the body.
        StringBody zpwuser_id = new StringBody(jsonObject.getString("zpwuser_id"), Charset.forName("UTF-8"));
        reqEntity.addPart("zpwuser_id", zpwuser_id);
        StringBody nickname = new StringBody(jsonObject.getString("nickname"), Charset.forName("UTF-8"));
        reqEntity.addPart("nickname", nickname);
    } catch (Exception e) {
        e.printStackTrace();
        return new BeanBasic();
    }


        httpPost.setEntity(reqEntity);
        HttpResponse response = null;
        String responseString=null;
        try {
            // Network and protocol failures are caught and only printed, leaving response null, so
            // the method ends with an empty BeanBasic instead of throwing.
            response = httpManager.getHttpClient().execute(httpPost);
            Log.e("devlog-->","进来了");
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("devlog-->","进来了异常");
        }

        // Only status 200 has its body read into responseString; for any other status, such as 404
        // or 500, the caller gets the same empty BeanBasic as for a network failure, so the status
        // code itself is not passed on.
        if (response != null && response.getStatusLine().getStatusCode() == 200) {
            try {
                responseString = EntityUtils
                        .toString(response.getEntity());

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response != null) {
            try {
                // The body of a non-200 reply is still consumed, which closes its stream so the
                // client's connection can be released and reused for later requests.
                EntityUtils.consume(response.getEntity());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // setJson is called only for a non-empty body, matching the form methods.
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(responseString)) {
            entityData.setJson(responseString);
        }
        return entityData;
    }

    /**
     * Sends three fields in the order zpwuser_id, height, weight; each is encoded separately, so a
     * value like "72.5" passes unchanged and "72 kg" becomes "72+kg".
     */
    public BeanBasic zpwAddHeight(String zpwuser_id,String height,String weight) throws HttpException {
        String urlPath = DOMAINURL + "zpwuser/zpwAddHeight.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("zpwuser_id=" + encode(zpwuser_id) + "&height=" + encode(height)+"&weight="+encode(weight), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
            Log.e("devlog","zpwuser_id=" + zpwuser_id + "&height=" + height+"&weight="+weight);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;


    }
    /**
     * Fetches by user id through the same single-field form as zpwselectToken; only the path
     * differs.
     */
    public BeanBasic zpwselectuser(String zpwuser_id) throws HttpException{
        String urlPath = DOMAINURL + "zpwuser/zpwselectuser.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("zpwuser_id=" + encode(zpwuser_id), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;

    }

    public BeanBasic demo(String friendId) throws HttpException{
        String urlPath = "http://test.service.example/zpwuser/zpwselectuser.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("zpwuser_id=63", ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;

    }

    /**
     * Sends a multipart body with the text parts zpwuser_id and name, any number of "file" parts,
     * then address, whocan and reminduser. A missing text key or an unreadable "file" value aborts
     * before sending and returns an empty BeanBasic.
     */
    public BeanBasic zpwAddIssue(JSONObject jsonObject) throws HttpException{
        String urlPath = DOMAINURL + "zpwissue/zpwAddIssue.do";
        HttpPost httpPost = new HttpPost(urlPath);
        MultipartEntity reqEntity = new MultipartEntity();

        try {
            StringBody zpwuser_id = new StringBody(jsonObject.getString("zpwuser_id"), Charset.forName("UTF-8"));
            reqEntity.addPart("zpwuser_id", zpwuser_id);
            StringBody name = new StringBody(jsonObject.getString("name"), Charset.forName("UTF-8"));
            reqEntity.addPart("name", name);
            // "file" holds a JSON array of local paths; each one is sent as its own "file" part
            String file = jsonObject.getString("file");
            // Every element is turned into a path with toString, so ["/a.jpg","/b.jpg"] adds two
            // parts both named "file", and an empty array "[]" adds none while the text parts are
            // still sent.
            JSONArray jsonArray= JSON.parseArray(file);
            for (Object json:jsonArray) {
                FileBody fileBody = new FileBody(new File(json.toString()));
                reqEntity.addPart("file",fileBody);
            }
            StringBody address = new StringBody(jsonObject.getString("address"), Charset.forName("UTF-8"));
            reqEntity.addPart("address", address);
            StringBody whocan = new StringBody(jsonObject.getString("whocan"),Charset.forName("UTF-8"));
            reqEntity.addPart("whocan",whocan);
            StringBody reminduser = new StringBody(jsonObject.getString("reminduser"),Charset.forName("UTF-8"));
            reqEntity.addPart("reminduser",reminduser);

        } catch (Exception e) {
            e.printStackTrace();
            // Returning here skips the request entirely, so a partly built body is never posted.
            return new BeanBasic();
        }


        httpPost.setEntity(reqEntity);
        HttpResponse response = null;
        String responseString=null;
        try {
            response = httpManager.getHttpClient().execute(httpPost);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Same reply handling as zpwAddDatum: only status 200 yields a body, every other outcome
        // an empty BeanBasic.
        if (response != null && response.getStatusLine().getStatusCode() == 200) {
            try {
                responseString = EntityUtils
                        .toString(response.getEntity());

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response != null) {
            try {
                EntityUtils.consume(response.getEntity());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(responseString)) {
            entityData.setJson(responseString);
        }
        return entityData;

    }
    /**
     * Requests one page by "pageIndex", the same single-field layout as zpwSelectIssue but against
     * a different path.
     */
    public BeanBasic zpwSelectAbout(String pageIndex) throws HttpException{
        String urlPath = DOMAINURL + "zpwabout/zpwSelectAbout.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("pageIndex=" + encode(pageIndex), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;
    }

    /**
     * Renames the caller's keys to the server's field names: mtitle to name, mbegin to begintime,
     * mend to endtime, maddress to address, mnumber to peoplenumber, mpay to cost, mintroduce to
     * introduce, mwhoint to whocan, and userid unchanged.
     */
    public BeanBasic PublishDate(JSONObject jsonObject) throws HttpException{
        String urlPath = DOMAINURL + "zpwabout/zpwAddAbout.do";
        StringEntity entity = null;
        try {
            // All nine values are encoded one by one; a key missing from jsonObject is sent as the
            // text "null" through encode rather than causing an error, e.g. no "mpay" gives
            // "&cost=null".
            entity = new StringEntity(
                    "name="+encode(jsonObject.getString("mtitle"))
                            +"&begintime="+encode(jsonObject.getString("mbegin"))
                            +"&endtime="+encode(jsonObject.getString("mend"))
                            +"&address="+encode(jsonObject.getString("maddress"))
                            +"&peoplenumber="+encode(jsonObject.getString("mnumber"))
                            +"&cost="+encode(jsonObject.getString("mpay"))
                            +"&introduce="+encode(jsonObject.getString("mintroduce"))
                            +"&whocan="+encode(jsonObject.getString("mwhoint"))
                            +"&userid="+encode(jsonObject.getString("userid"))
                    , ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;
    }

    /**
     * The caller's pageIndex string is encoded but not checked, so "2" and "02" reach the server
     * as given.
     */
    public BeanBasic zpwSelectIssue(String pageIndex) throws HttpException{

        String urlPath = DOMAINURL + "zpwissue/zpwSelectIssue.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("pageIndex=" + encode(pageIndex), ENCODING);
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;

    }

    /**
     * Sends four fields, zpwuser_id, name, idcardnumber and birthday, in that order; unlike the
     * other form methods the entity's own content type is not set, and the type is given only as
     * the argument to post.
     */
    public BeanBasic zpwRealName(JSONObject jsonObject) throws HttpException{

        String urlPath = DOMAINURL + "zpwuser/zpwRealName.do";
        StringEntity entity = null;
        try {
            entity = new StringEntity("zpwuser_id=" + encode(jsonObject.getString("zpwuser_id"))+"&name="+ encode(jsonObject.getString("name"))+
                    "&idcardnumber="+encode(jsonObject.getString("idcardnumber"))+"&birthday="+encode(jsonObject.getString("birthday")), ENCODING);
            Log.e("devlog",entity.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;
    }

    /**
     * Both "file" and "file2" are required: the parts are added in order, so if "file2" is missing
     * the NullPointerException from new File aborts the call after "file" was added, and nothing
     * is sent.
     */
    public BeanBasic zpwAddIdcard(JSONObject jsonObject) throws HttpException{
        String urlPath = DOMAINURL + "zpwuser/zpwAddIdcard.do";
        HttpPost httpPost = new HttpPost(urlPath);
        MultipartEntity reqEntity = new MultipartEntity();

        try {
            StringBody zpwuser_id = new StringBody(jsonObject.getString("zpwuser_id"), Charset.forName("UTF-8"));
            reqEntity.addPart("zpwuser_id", zpwuser_id);

            String file = jsonObject.getString("file");
            FileBody fileBody = new FileBody(new File(file));
            reqEntity.addPart("file",fileBody);
            String file2 = jsonObject.getString("file2");
            FileBody fileBody2 = new FileBody(new File(file2));
            reqEntity.addPart("file2",fileBody2);

        } catch (Exception e) {
            e.printStackTrace();
            return new BeanBasic();
        }

        httpPost.setEntity(reqEntity);
        HttpResponse response = null;
        String responseString=null;
        try {
            response = httpManager.getHttpClient().execute(httpPost);
            Log.e("devlog-->","进来了");
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("devlog-->","进来了异常");
        }

        if (response != null && response.getStatusLine().getStatusCode() == 200) {
            try {
                responseString = EntityUtils
                        .toString(response.getEntity());

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response != null) {
            try {
                EntityUtils.consume(response.getEntity());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(responseString)) {
            entityData.setJson(responseString);
        }
        return entityData;

    }

    /**
     * Uploads a single "file" part together with "zpwuser_id"; failure to build either part
     * returns an empty BeanBasic without sending, and reply handling is the same as in
     * zpwAddDatum.
     */
    public BeanBasic zpwAddPhoto(JSONObject jsonObject) throws HttpException{
        String urlPath = DOMAINURL + "zpwuser/zpwAddPhoto.do";
        HttpPost httpPost = new HttpPost(urlPath);
        MultipartEntity reqEntity = new MultipartEntity();

        try {
            StringBody zpwuser_id = new StringBody(jsonObject.getString("zpwuser_id"), Charset.forName("UTF-8"));
            reqEntity.addPart("zpwuser_id", zpwuser_id);

            String file = jsonObject.getString("file");
            FileBody fileBody = new FileBody(new File(file));
            reqEntity.addPart("file",fileBody);

        } catch (Exception e) {
            e.printStackTrace();
            return new BeanBasic();
        }

        httpPost.setEntity(reqEntity);
        HttpResponse response = null;
        String responseString=null;
        try {
            response = httpManager.getHttpClient().execute(httpPost);
            Log.e("devlog-->","进来了");
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("devlog-->","进来了异常");
        }

        if (response != null && response.getStatusLine().getStatusCode() == 200) {
            try {
                responseString = EntityUtils
                        .toString(response.getEntity());

            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response != null) {
            try {
                EntityUtils.consume(response.getEntity());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(responseString)) {
            entityData.setJson(responseString);
        }
        return entityData;

    }

    public BeanBasic zpwUser(JSONObject jsonObject) throws HttpException{
        String urlPath = DOMAINURL + "zpwuser/zpwUser.do";
        StringEntity entity = null;
        try {
            // the field name to update is taken from "key", its new value from "value"
            entity = new StringEntity("zpwuser_id=" + encode(jsonObject.getString("zpwuser_id")) + "&" + encode(jsonObject.getString("key"))+"="+encode(jsonObject.getString("value")), ENCODING);
            Log.e("devlog","zpwuser_id=" + jsonObject.getString("zpwuser_id") + "&" + jsonObject.getString("key")+"="+jsonObject.getString("value"));
            entity.setContentType("application/x-www-form-urlencoded");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The reply is wrapped as in the other form methods; which field names "key" may hold is
        // not checked here and is left to the server.
        String json = httpManager.post(mContext, urlPath, entity, "application/x-www-form-urlencoded");
        BeanBasic entityData = new BeanBasic();
        if (!TextUtils.isEmpty(json)) {
            entityData.setJson(json);
        }
        return entityData;
    }

}
