package com.calvitor.cliped.mvp.model.entity;

import com.doushi.cliped.basic.network.BaseResponse;

/**
 * Upload credentials from user/getOssToken. The reply is the usual envelope whose data holds these fields,
 * so the bean is itself a BaseResponse of its own type.
 */
public class OssBean extends BaseResponse<OssBean> {
    private String tempAccessKeyId;
    private String tempAccessKeySecret;
    private String endpoint;
    private String securityToken;
    private String bucketName;
    private String filePath;
    private String hostname;

    public String getTempAccessKeyId() {
        return tempAccessKeyId;
    }

    public String getTempAccessKeySecret() {
        return tempAccessKeySecret;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getHostname() {
        return hostname;
    }
}
