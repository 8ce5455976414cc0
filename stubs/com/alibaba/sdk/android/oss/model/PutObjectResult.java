// Stand-in for Aliyun OSS: the server's answer to an upload (the app reads nothing from it).
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
}
