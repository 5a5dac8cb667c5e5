package com.lanrovio.chsfrontclient.bean.response.V3;

import java.io.Serializable;

public class GetContarctInfoBean implements Serializable {
}
