package ru.zentevia.core.common;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}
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

    public static final class layout {

        private layout() {}
    }

    public static final class string {

        private string() {}
    }

    public static final class style {

        private style() {}
    }

    public static final class styleable {

        private styleable() {}

        public static final int[] attributeIds = { 2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010 };
    }
}
