/*
 * Subclass of the igexin PushService that adds no members.
 */
package com.pelmedor.hwpush.googlepush;

import com.igexin.sdk.PushService;

public class GooglePushServer extends PushService {
}
