package com.zenmezo.smsretriever;

public final class R {
	private R() {}
}
