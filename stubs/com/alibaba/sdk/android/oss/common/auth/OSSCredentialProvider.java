// Stand-in for Aliyun OSS: where a client gets its credentials.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {

    String getSecurityToken();
}
