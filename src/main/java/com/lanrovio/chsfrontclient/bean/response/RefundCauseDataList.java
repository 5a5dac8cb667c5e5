package com.lanrovio.chsfrontclient.bean.response;

import java.io.Serializable;

public class RefundCauseDataList implements Serializable {
}
