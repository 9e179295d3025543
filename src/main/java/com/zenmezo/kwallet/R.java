package com.zenmezo.kwallet;

public final class R {
	private R() {}

	public static final class drawable {
		private drawable() {}

		public static int ic_launcher_background = 0x7f08008b;
		public static int ic_launcher_foreground = 0x7f08008c;
		public static int splash = 0x7f0800a1;
	}

	public static final class layout {
		private layout() {}

		public static int activity_main = 0x7f0c001c;
	}

	public static final class mipmap {
		private mipmap() {}

		public static int ic_launcher = 0x7f0d0000;
		public static int ic_launcher_background = 0x7f0d0001;
		public static int ic_launcher_foreground = 0x7f0d0002;
		public static int ic_launcher_round = 0x7f0d0003;
	}

	public static final class xml {
		private xml() {}

		public static int config = 0x7f120001;
		public static int file_paths = 0x7f120002;
	}

	public static final class color {
		private color() {}

		public static int ic_launcher_background = 0x7f060059;
	}

	public static final class string {
		private string() {}

		public static int app_name = 0x7f0f0027;
		public static int custom_url_scheme = 0x7f0f005c;
		public static int default_web_client_id = 0x7f0f0060;
		public static int facebook_app_id = 0x7f0f0062;
		public static int facebook_client_token = 0x7f0f0063;
		public static int fb_login_protocol_scheme = 0x7f0f0067;
		public static int gcm_defaultSenderId = 0x7f0f0070;
		public static int google_api_key = 0x7f0f0074;
		public static int google_app_id = 0x7f0f0075;
		public static int google_crash_reporting_api_key = 0x7f0f0076;
		public static int google_storage_bucket = 0x7f0f0077;
		public static int package_name = 0x7f0f0082;
		public static int project_id = 0x7f0f0083;
		public static int title_activity_main = 0x7f0f008c;
	}

	public static final class style {
		private style() {}

		public static int AppTheme = 0x7f100006;
		public static int AppTheme_NoActionBar = 0x7f100007;
		public static int AppTheme_NoActionBarLaunch = 0x7f100008;
	}
}
