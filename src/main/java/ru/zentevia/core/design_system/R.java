package ru.zentevia.core.design_system;

/**
 * Class for accessing an application's resources.
 */
public final class R {
	private R() {}

	public static final class attr {
		private attr() {}
	}

	public static final class color {
		private color() {}
	}

	public static final class dimen {
		private dimen() {}
	}

	public static final class drawable {
		private drawable() {}
	}

	public static final class font {
		private font() {}
	}

	public static final class id {
		private id() {}
	}

	public static final class integer {
		private integer() {}
	}

	public static final class layout {
		private layout() {}
	}

	public static final class style {
		private style() {}
	}

	public static final class styleable {
		private styleable() {}

		public static final int[] actionBlockAttrs = {
			2130968616, 2130968617, 2130968618, 2130968619,
			2130968620
		};
		public static final int[] extraAttrs = {
			2130969142, 2130969144, 2130969303, 2130969304,
			2130969307, 2130969370, 2130969636, 2130969759,
			2130969833, 2130969861, 2130969974, 2130970029,
			2130970066, 2130970123, 2130970169, 2130970172,
			2130970242
		};
		public static final int[] infoBlockAttrs = {
			2130969361, 2130969362, 2130969363, 2130969364,
			2130969365, 2130969366
		};
		public static final int[] fallbackAttrs = {
			16842804, 16842927, 2130970291, 2130970292,
			2130970293, 2130970295, 2130970296, 2130970297,
			2130970298
		};
	}
}
