package com.evvalio.chfdj.model;

import com.evvalio.chfdj.base.BaseResult;

/**
 * Response to an SMS code request; only code and msg are read.
 */
public class SmsCodeResult extends BaseResult {
}
