package com.lanrovio.chsfrontclient.bean.request.V3;

import java.io.Serializable;

public class CheckPhoneRequest implements Serializable {
}
