package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class SaveAlipayMessageRequest implements Serializable {
}
