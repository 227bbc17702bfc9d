/*
 * Builds HEAD requests from the GET builder's url, tag, params, headers and id, passing them to
 * OtherRequest with the "HEAD" method.
 */
package com.obtavel.onhealth.okHttp.builder;

import com.obtavel.onhealth.okHttp.request.OtherRequest;
import com.obtavel.onhealth.okHttp.request.RequestCall;

public class HeadBuilder extends GetBuilder
{
    @Override
    public RequestCall build()
    {
        return new OtherRequest(null, null, "HEAD", url, tag, params, headers, id).build();
    }
}
