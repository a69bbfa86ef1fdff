/*
 * Extends JPush's JCommonService without overriding anything, giving that service a class in the
 * app's own package.
 */
package com.ralveren.app.jpush;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {
}
