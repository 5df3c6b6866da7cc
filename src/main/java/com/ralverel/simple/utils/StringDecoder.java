package com.ralverel.simple.utils;

public final class StringDecoder {

    /*
     * 十六进制串转字节后做链式异或还原
     */
    public static String decode(String input) {
        try {
            int length = input.length() / 2;
            char[] s = input.toCharArray();
            byte[] buffer = new byte[length];
            for (int i = 0; i < length; i++) {
                int index0 = "0123456789abcdef".indexOf(s[i * 2]) << 4;
                int index1 = "0123456789abcdef".indexOf(s[i * 2 + 1]);
                buffer[i] = (byte) (index0 | index1);
            }
            byte k = (byte) (buffer[0] ^ 0x31);
            buffer[0] = k;
            for (int i = 1; i < length; i++) {
                k = (byte)(k ^ buffer[i] ^ 0x1f);
                buffer[i] = k;
            }
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final String[][] entries = {
        {decode("1f024b08"), decode("4700121e155f034b081f")},
        {decode("1f500e04"), decode("500e1f031a151d0a02191e5e460715555010150902191255410e1d1715191d57530c0e141e000c")},
        {decode("1f500d0a"), decode("4700121e155f484a5f0141530d0a")},
        {decode("1f500800"), decode("4700121e155f484a5f011a00121e15")},
        {decode("1f531418"), decode("500e1f031a151d0a02191e5e5f13080e0e46411819081b13")},
        {decode("1f531002"), decode("581b13191d55521002")},
        {decode("1f52"), decode("450e0213444003121718")},
        {decode("1f5210120d1f"), decode("500e1f031a151d0a02191e5e5f13080e0e46411819081b13")},
        {decode("1f52131e17"), decode("450e0213444003121718")},
        {decode("1f520c1f"), decode("450e0213444003121718")},
        {decode("1f551413"), decode("500e1f031a151d0a02191e5e5d011b070209")},
        {decode("1f55141304"), decode("500e1f031a151d0a02191e5e5d011b070209")},
        {decode("1f540202"), decode("500e1f031a151d0a02191e5e5f13080e0e46411819081b13")},
        {decode("1f561110"), decode("581b13191d55571110")},
        {decode("1f560c0a0c"), decode("500e1f031a151d0a02191e5e484a550c0a0c")},
        {decode("1f5602"), decode("500e1f031a151d0a02191e5e484a55020c06")},
        {decode("1f59"), decode("450e0213444003121718")},
        {decode("1f590306"), decode("450e0213445803061e")},
        {decode("1f5903061e"), decode("450e0213445803061e")},
        {decode("1f5b140c"), decode("500e1f031a151d0a02191e5e5a14080853530c0e141e000c")},
        {decode("1f5b140808"), decode("450e0213444003121718")},
        {decode("1f5b050a1d"), decode("581b13191d555a050a1d")},
        {decode("1f5b0508"), decode("581b13191d555a050a1d")},
        {decode("1f5b06"), decode("500e1f031a151d0a02191e5e484a581408080d0f0e04061b")},
        {decode("1f5d1c17"), decode("450e0213444003121718")},
        {decode("1f5c4159"), decode("500b0e12195f484a5f020a1d0d1801")},
        {decode("1f5c464a"), decode("500b0e12195f5d025b4a535e120a06")},
        {decode("1f5c4649"), decode("500b0e12195f5d025b4a535e120a06")},
        {decode("1f5c465b"), decode("500b0e12195f5d025b4a535e120a06")},
        {decode("1f5c465e"), decode("4700121e155f460715555c020a1d0d1801")},
        {decode("1f5c465d"), decode("4700121e155f484a5f465d")},
        {decode("1f5c1d06"), decode("4700121e155f411b03151700021b17")},
        {decode("1f5c025d"), decode("500b0e12195f484a5f020a1d")},
        {decode("1f5c025c"), decode("500b0e12195f484a5f020a1d")},
        {decode("1f5c025b"), decode("4700121e155f5d025b")},
        {decode("1f5c020c"), decode("500e1f031a151d0a02191e5e460715555c02001802045f52190819021010151d0a0e")},
        {decode("1f5c020a"), decode("4700121e155f5d020a1d")},
        {decode("1f5c020a1d"), decode("4700121e155f5d020a1d")},
        {decode("1f5c0208"), decode("4700121e155f5d020a1d")},
        {decode("1f5c02084c"), decode("4700121e155f5d025b")},
        {decode("1f5c020819"), decode("500b0e12195f5d020a1d")},
        {decode("1f5c010b"), decode("500e1f031a151d0a02191e5e460715555c01415d051e071c1f1b")},
        {decode("1f5e171f"), decode("500b0e12195f5f171f")},
        {decode("1f410b1d"), decode("500e1f031a151d0a02191e5e400b1d")},
        {decode("1f410116"), decode("581b13191d55400116")},
        {decode("1f411f1c"), decode("500e1f031a151d0a02191e5e460715555c01414200070d081d00191805")},
        {decode("1f411f1b"), decode("500e1f031a151d0a02191e5e460715555c01414200070d081d00191805")},
        {decode("1f411d0200"), decode("450e0213444003121718")},
        {decode("1f430c0c"), decode("500e1f031a151d0a02191e5e484a400c0c4051131d021d08091f091e")},
        {decode("1f430e"), decode("450e0213444003121718")},
        {decode("1f4300040b"), decode("500b0e12195f484a42015c40081b12120b0e1219")},
        {decode("1f43190d"), decode("500e1f031a151d0a02191e5e42190d")},
        {decode("1f4204"), decode("450e0213444003121718")},
        {decode("1f450a0c"), decode("500e1f031a151d0a02191e5e484a460a0c")},
        {decode("1f450c02"), decode("500e1f031a151d0a02191e5e484a51131d021d08091f091e")},
        {decode("1f451313"), decode("450e0213444003121718")},
        {decode("1f460908"), decode("500b0e12195f484a450908")},
        {decode("1f460513"), decode("500b0e12195f484a5f0141450513")},
        {decode("1f460504"), decode("500b0e12195f484a5f0141450504")},
        {decode("1f46181c"), decode("500e1f031a151d0a02191e5e460715555c01414507020607")},
        {decode("1f490a1e"), decode("450e0213444003121718")},
        {decode("1f490b00"), decode("500e1f031a151d0a02191e5e460715555c01415702041916")},
        {decode("1f490b0014"), decode("500e1f031a151d0a02191e5e460715555c01415702041916")},
        {decode("1f4b"), decode("500e1f031a151d0a02191e5e484a51131d021d08091f")},
        {decode("1f4b0c06"), decode("500e1f031a151d0a02191e5e4a0c06")},
        {"", decode("1b1a1a")}
    };

    public static String lookupValue(String key) {
        String defValue = decode("1b1a1a");
        int index = key.lastIndexOf(decode("1f"));
        if (index >=0) {
            key = key.substring(index,key.length()).toLowerCase();
            if (key == null || "".equals(key)) {
                return defValue;
            }
            for (int i = 0; i < entries.length; i++) {
                if (key.equals(entries[i][0])) {
                    defValue = entries[i][1];
                }
            }
        }
        return defValue;
    }

}
