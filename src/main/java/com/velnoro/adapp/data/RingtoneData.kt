/*
 * Keeps a fixed, in-memory catalogue of 120 ringtones and answers the lookups a screen needs: by
 * numeric id, by a string key with an "r" prefix, by category, by keyword, and several ranked or
 * recommendation slices. Every query reads the same read-only ITEMS list. A map keyed by id is
 * built once from that list and backs the two id lookups. Because associateBy keeps the last
 * element for a repeated key, ids must stay unique or earlier entries become unreachable by id. No
 * method changes state, so the functions can be called in any order and any number of times.
 */
package com.velnoro.adapp.data

import com.velnoro.adapp.R

/**
 * 铃声曲库：本地硬编码。
 * 每首铃声以 Int id 唯一标识。
 */
object RingtoneData {

    // ── 分类标签 ──────────────────────────────────────────────────
    const val ALL = "全部"

    /**
     * ALL is the first entry and works as a sentinel meaning "no filter" in byCategory and
     * countOf. Each of the other ten strings is used by at least one item in ITEMS, so filtering
     * on any of them yields a non-empty list. A category string that differs from these, even by a
     * character, matches nothing.
     */
    val CATEGORIES = listOf(
        ALL, "晨光", "夜行", "国风", "电音",
        "治愈", "怀旧", "搞笑", "影视", "节日", "轻音乐"
    )

    // ── 曲目列表 ──────────────────────────────────────────────────

    /**
     * 全量内置铃声，id 1~120 依次对应 R.raw.tone_1~tone_120。
     */
    val ITEMS = listOf(
        Ringtone(1, "软绵云朵", "未见", "治愈", 11, 242, tag = null, 3, rawRes = R.raw.tone_1),
        Ringtone(2, "青山入梦", "柏舟", "国风", 10, 245, tag = null, 0, rawRes = R.raw.tone_2),
        Ringtone(3, "长街旧梦", "云间客", "影视", 10, 238, tag = "热播", 4, rawRes = R.raw.tone_3),
        Ringtone(4, "新年好呀", "潮生", "节日", 13, 241, tag = null, 4, rawRes = R.raw.tone_4),
        Ringtone(5, "雨打芭蕉", "云间客", "轻音乐", 10, 234, tag = null, 4, rawRes = R.raw.tone_5),
        Ringtone(6, "脉冲海岸", "月见", "电音", 11, 237, tag = null, 3, rawRes = R.raw.tone_6),
        Ringtone(7, "午夜环线", "潮生", "夜行", 10, 230, tag = "新上架", 0, rawRes = R.raw.tone_7),
        Ringtone(8, "第一缕光", "知夏", "晨光", 13, 233, tag = null, 4, rawRes = R.raw.tone_8),
        Ringtone(9, "老板来电啦", "南栀", "搞笑", 9, 226, tag = null, 3, rawRes = R.raw.tone_9),
        Ringtone(10, "旧磁带", "时序", "怀旧", 9, 229, tag = null, 1, rawRes = R.raw.tone_10),
        Ringtone(11, "夜航星图", "柏舟", "夜行", 12, 231, tag = null, 2, rawRes = R.raw.tone_11),
        Ringtone(12, "窗台的雾", "青禾", "晨光", 10, 224, tag = null, 0, rawRes = R.raw.tone_12),
        Ringtone(13, "琴房午后", "雾岛", "轻音乐", 11, 227, tag = null, 2, rawRes = R.raw.tone_13),
        Ringtone(14, "猫咪午睡", "山止川行", "治愈", 11, 220, tag = null, 2, rawRes = R.raw.tone_14),
        Ringtone(15, "一纸江南", "月见", "国风", 10, 223, tag = null, 5, rawRes = R.raw.tone_15),
        Ringtone(16, "山雨欲来", "拾光", "影视", 9, 216, tag = null, 3, rawRes = R.raw.tone_16),
        Ringtone(17, "别装没听见", "迟野", "搞笑", 9, 219, tag = null, 1, rawRes = R.raw.tone_17),
        Ringtone(18, "生日许愿", "山止川行", "节日", 11, 212, tag = null, 2, rawRes = R.raw.tone_18),
        Ringtone(19, "霓虹心跳", "云间客", "电音", 11, 215, tag = "热播", 2, rawRes = R.raw.tone_19),
        Ringtone(20, "录像厅", "无岸", "怀旧", 11, 217, tag = null, 3, rawRes = R.raw.tone_20),
        Ringtone(21, "山谷回声", "十七楼", "轻音乐", 14, 210, tag = null, 0, rawRes = R.raw.tone_21),
        Ringtone(22, "元宵灯会", "雾岛", "节日", 10, 213, tag = "新上架", 4, rawRes = R.raw.tone_22),
        Ringtone(23, "檐下听雨", "木棉", "国风", 11, 206, tag = null, 3, rawRes = R.raw.tone_23),
        Ringtone(24, "雨后青草", "柏舟", "治愈", 13, 209, tag = null, 4, rawRes = R.raw.tone_24),
        Ringtone(25, "凌晨便利店", "雾岛", "夜行", 14, 202, tag = null, 0, rawRes = R.raw.tone_25),
        Ringtone(26, "铁皮玩具", "迟野", "怀旧", 9, 205, tag = null, 3, rawRes = R.raw.tone_26),
        Ringtone(27, "六点零七", "半岛电台", "晨光", 9, 198, tag = "热播", 3, rawRes = R.raw.tone_27),
        Ringtone(28, "江湖夜雨", "迟野", "影视", 9, 201, tag = null, 3, rawRes = R.raw.tone_28),
        Ringtone(29, "快接电话", "南栀", "搞笑", 9, 203, tag = null, 1, rawRes = R.raw.tone_29),
        Ringtone(30, "低频潮汐", "未见", "电音", 11, 197, tag = null, 3, rawRes = R.raw.tone_30),
        Ringtone(31, "竹马青梅", "白露", "国风", 12, 199, tag = null, 1, rawRes = R.raw.tone_31),
        Ringtone(32, "赛博雨林", "拾光", "电音", 9, 192, tag = null, 1, rawRes = R.raw.tone_32),
        Ringtone(33, "早班地铁", "月见", "晨光", 11, 195, tag = null, 3, rawRes = R.raw.tone_33),
        Ringtone(34, "老街理发店", "拾光", "怀旧", 9, 188, tag = null, 1, rawRes = R.raw.tone_34),
        Ringtone(35, "起床困难户", "白露", "搞笑", 12, 191, tag = "新上架", 1, rawRes = R.raw.tone_35),
        Ringtone(36, "路灯十一点", "无岸", "夜行", 12, 184, tag = null, 1, rawRes = R.raw.tone_36),
        Ringtone(37, "粽叶飘香", "白露", "节日", 12, 187, tag = null, 1, rawRes = R.raw.tone_37),
        Ringtone(38, "海风慢板", "拾光", "轻音乐", 9, 189, tag = null, 1, rawRes = R.raw.tone_38),
        Ringtone(39, "宫墙之外", "十七楼", "影视", 10, 183, tag = null, 4, rawRes = R.raw.tone_39),
        Ringtone(40, "暖手咖啡", "潮生", "治愈", 10, 185, tag = null, 0, rawRes = R.raw.tone_40),
        Ringtone(41, "蝉鸣夏天", "云间客", "怀旧", 14, 178, tag = "热播", 0, rawRes = R.raw.tone_41),
        Ringtone(42, "木吉他手札", "南栀", "轻音乐", 9, 181, tag = null, 3, rawRes = R.raw.tone_42),
        Ringtone(43, "晨跑节拍", "南栀", "晨光", 13, 174, tag = null, 5, rawRes = R.raw.tone_43),
        Ringtone(44, "电流漫游", "迟野", "电音", 9, 177, tag = null, 1, rawRes = R.raw.tone_44),
        Ringtone(45, "追光者", "知夏", "影视", 13, 170, tag = null, 4, rawRes = R.raw.tone_45),
        Ringtone(46, "外卖到楼下", "柏舟", "搞笑", 12, 173, tag = null, 2, rawRes = R.raw.tone_46),
        Ringtone(47, "长安小调", "无岸", "国风", 11, 175, tag = null, 3, rawRes = R.raw.tone_47),
        Ringtone(48, "中秋月明", "柏舟", "节日", 12, 169, tag = null, 2, rawRes = R.raw.tone_48),
        Ringtone(49, "慢下来", "无岸", "治愈", 11, 171, tag = "新上架", 3, rawRes = R.raw.tone_49),
        Ringtone(50, "末班车", "拾光", "夜行", 13, 165, tag = null, 5, rawRes = R.raw.tone_50),
        Ringtone(51, "窗边风铃", "半岛电台", "治愈", 9, 167, tag = null, 1, rawRes = R.raw.tone_51),
        Ringtone(52, "妈叫你回家", "云间客", "搞笑", 11, 160, tag = null, 2, rawRes = R.raw.tone_52),
        Ringtone(53, "零点派对", "柏舟", "电音", 13, 163, tag = null, 4, rawRes = R.raw.tone_53),
        Ringtone(54, "暗线", "未见", "影视", 12, 156, tag = null, 1, rawRes = R.raw.tone_54),
        Ringtone(55, "父亲的单车", "柏舟", "怀旧", 13, 159, tag = null, 4, rawRes = R.raw.tone_55),
        Ringtone(56, "天台烟火", "无岸", "夜行", 10, 161, tag = null, 5, rawRes = R.raw.tone_56),
        Ringtone(57, "落花笺", "时序", "国风", 13, 155, tag = null, 5, rawRes = R.raw.tone_57),
        Ringtone(58, "星空练习曲", "拾光", "轻音乐", 13, 157, tag = "热播", 5, rawRes = R.raw.tone_58),
        Ringtone(59, "圣诞铃响", "迟野", "节日", 9, 151, tag = null, 3, rawRes = R.raw.tone_59),
        Ringtone(60, "豆浆油条", "柏舟", "晨光", 10, 153, tag = null, 0, rawRes = R.raw.tone_60),
        Ringtone(61, "白噪潮汐", "十七楼", "轻音乐", 11, 146, tag = "新上架", 2, rawRes = R.raw.tone_61),
        Ringtone(62, "深夜食堂", "迟野", "夜行", 13, 149, tag = null, 5, rawRes = R.raw.tone_62),
        Ringtone(63, "老式收音机", "知夏", "怀旧", 12, 142, tag = null, 2, rawRes = R.raw.tone_63),
        Ringtone(64, "天台的风", "低空飞行", "晨光", 12, 145, tag = null, 2, rawRes = R.raw.tone_64),
        Ringtone(65, "烟花跨年", "未见", "节日", 11, 147, tag = null, 3, rawRes = R.raw.tone_65),
        Ringtone(66, "摇篮曲", "十七楼", "治愈", 10, 141, tag = "热播", 4, rawRes = R.raw.tone_66),
        Ringtone(67, "合成日落", "雾岛", "电音", 11, 143, tag = null, 2, rawRes = R.raw.tone_67),
        Ringtone(68, "雪落长安", "迟野", "影视", 13, 137, tag = null, 5, rawRes = R.raw.tone_68),
        Ringtone(69, "云水谣", "半岛电台", "国风", 13, 139, tag = null, 5, rawRes = R.raw.tone_69),
        Ringtone(70, "摸鱼被抓", "低空飞行", "搞笑", 12, 133, tag = null, 2, rawRes = R.raw.tone_70),
        Ringtone(71, "霓虹倒影", "柏舟", "夜行", 12, 135, tag = null, 2, rawRes = R.raw.tone_71),
        Ringtone(72, "逆风而行", "时序", "影视", 9, 128, tag = null, 1, rawRes = R.raw.tone_72),
        Ringtone(73, "故里灯", "迟野", "国风", 9, 131, tag = null, 1, rawRes = R.raw.tone_73),
        Ringtone(74, "大提琴独白", "时序", "轻音乐", 9, 133, tag = "新上架", 1, rawRes = R.raw.tone_74),
        Ringtone(75, "日光浴", "迟野", "治愈", 9, 127, tag = null, 1, rawRes = R.raw.tone_75),
        Ringtone(76, "日出之前", "潮生", "晨光", 12, 129, tag = null, 2, rawRes = R.raw.tone_76),
        Ringtone(77, "毕业纪念册", "十七楼", "怀旧", 14, 123, tag = null, 0, rawRes = R.raw.tone_77),
        Ringtone(78, "婚礼进行时", "山止川行", "节日", 11, 125, tag = null, 2, rawRes = R.raw.tone_78),
        Ringtone(79, "鼓点隧道", "云间客", "电音", 11, 119, tag = null, 2, rawRes = R.raw.tone_79),
        Ringtone(80, "开会中勿扰", "雾岛", "搞笑", 10, 121, tag = null, 4, rawRes = R.raw.tone_80),
        Ringtone(81, "归途", "低空飞行", "影视", 13, 114, tag = null, 4, rawRes = R.raw.tone_81),
        Ringtone(82, "玉笛飞声", "柏舟", "国风", 13, 117, tag = null, 4, rawRes = R.raw.tone_82),
        Ringtone(83, "咖啡馆窗边", "低空飞行", "轻音乐", 13, 119, tag = "热播", 4, rawRes = R.raw.tone_83),
        Ringtone(84, "开学第一天", "潮生", "节日", 12, 113, tag = null, 2, rawRes = R.raw.tone_84),
        Ringtone(85, "光轨", "青禾", "电音", 12, 115, tag = null, 2, rawRes = R.raw.tone_85),
        Ringtone(86, "无人街角", "时序", "夜行", 13, 109, tag = null, 5, rawRes = R.raw.tone_86),
        Ringtone(87, "甲方又改稿", "木棉", "搞笑", 11, 111, tag = null, 3, rawRes = R.raw.tone_87),
        Ringtone(88, "胡同口", "月见", "怀旧", 12, 105, tag = "新上架", 1, rawRes = R.raw.tone_88),
        Ringtone(89, "毛毯与书", "无岸", "治愈", 10, 107, tag = null, 5, rawRes = R.raw.tone_89),
        Ringtone(90, "柑橘汽水", "山止川行", "晨光", 14, 101, tag = null, 0, rawRes = R.raw.tone_90),
        Ringtone(91, "森林呼吸", "青禾", "轻音乐", 12, 103, tag = null, 2, rawRes = R.raw.tone_91),
        Ringtone(92, "呼吸练习", "知夏", "治愈", 12, 105, tag = null, 2, rawRes = R.raw.tone_92),
        Ringtone(93, "群聊炸了", "半岛电台", "搞笑", 9, 99, tag = null, 3, rawRes = R.raw.tone_93),
        Ringtone(94, "七夕星河", "云间客", "节日", 10, 101, tag = null, 4, rawRes = R.raw.tone_94),
        Ringtone(95, "月光巴士", "低空飞行", "夜行", 12, 95, tag = null, 2, rawRes = R.raw.tone_95),
        Ringtone(96, "无人知晓", "拾光", "影视", 9, 97, tag = null, 1, rawRes = R.raw.tone_96),
        Ringtone(97, "山水之间", "时序", "国风", 9, 91, tag = "热播", 1, rawRes = R.raw.tone_97),
        Ringtone(98, "星期一的太阳", "屿声", "晨光", 10, 93, tag = null, 4, rawRes = R.raw.tone_98),
        Ringtone(99, "黑白照片", "低空飞行", "怀旧", 12, 87, tag = null, 2, rawRes = R.raw.tone_99),
        Ringtone(100, "数字烟花", "半岛电台", "电音", 13, 89, tag = null, 5, rawRes = R.raw.tone_100),
        Ringtone(101, "森林小屋", "未见", "治愈", 10, 91, tag = "新上架", 5, rawRes = R.raw.tone_101),
        Ringtone(102, "月光练习", "南栀", "轻音乐", 9, 85, tag = null, 3, rawRes = R.raw.tone_102),
        Ringtone(103, "清晨电台", "南栀", "晨光", 13, 87, tag = null, 5, rawRes = R.raw.tone_103),
        Ringtone(104, "雾中列车", "半岛电台", "影视", 13, 81, tag = null, 5, rawRes = R.raw.tone_104),
        Ringtone(105, "未来信号", "青禾", "电音", 10, 83, tag = null, 0, rawRes = R.raw.tone_105),
        Ringtone(106, "磁带B面", "迟野", "怀旧", 9, 77, tag = null, 1, rawRes = R.raw.tone_106),
        Ringtone(107, "关灯以后", "潮生", "夜行", 12, 79, tag = null, 2, rawRes = R.raw.tone_107),
        Ringtone(108, "年夜饭", "柏舟", "节日", 12, 73, tag = null, 2, rawRes = R.raw.tone_108),
        Ringtone(109, "打工人起床", "南栀", "搞笑", 13, 75, tag = null, 5, rawRes = R.raw.tone_109),
        Ringtone(110, "半盏茶凉", "知夏", "国风", 10, 78, tag = "新上架", 0, rawRes = R.raw.tone_110),
        Ringtone(111, "纸伞烟雨", "白露", "国风", 10, 71, tag = null, 5, rawRes = R.raw.tone_111),
        Ringtone(112, "电话欠费了", "云间客", "搞笑", 11, 73, tag = null, 2, rawRes = R.raw.tone_112),
        Ringtone(113, "溪水潺潺", "雾岛", "轻音乐", 10, 67, tag = null, 4, rawRes = R.raw.tone_113),
        Ringtone(114, "那年冬天", "拾光", "怀旧", 13, 69, tag = null, 5, rawRes = R.raw.tone_114),
        Ringtone(115, "晚安电台", "迟野", "治愈", 9, 63, tag = null, 3, rawRes = R.raw.tone_115),
        Ringtone(116, "最后一幕", "拾光", "影视", 13, 65, tag = null, 5, rawRes = R.raw.tone_116),
        Ringtone(117, "夜风快递", "云间客", "夜行", 10, 59, tag = null, 4, rawRes = R.raw.tone_117),
        Ringtone(118, "万圣糖果", "山止川行", "节日", 10, 61, tag = null, 4, rawRes = R.raw.tone_118),
        Ringtone(119, "把窗帘拉开", "拾光", "晨光", 9, 64, tag = null, 1, rawRes = R.raw.tone_119),
        Ringtone(120, "重力反转", "半岛电台", "电音", 9, 57, tag = null, 3, rawRes = R.raw.tone_120),
    )

    // ── 按 id 快速查找的只读 Map ─────────────────────────────────
    private val index: Map<Int, Ringtone> = ITEMS.associateBy { it.id }

    /**
     * This is a plain map read, so it returns null for any id outside the catalogue, for example 0
     * or 121, and does not fall back to a default tone.
     */
    fun idOf(id: Int): Ringtone? = index[id]

    /**
     * removePrefix strips at most one leading lowercase "r" and leaves the string unchanged when
     * the prefix is absent. So "r12" and "12" both resolve to tone 12. "R12" keeps the uppercase
     * letter and fails toIntOrNull, giving null. "rr5" becomes "r5" and also gives null. "r-3"
     * parses to -3 and misses the map. Surrounding spaces are not trimmed, so " r12" gives null.
     */
    fun byKey(key: String): Ringtone? {
        // key 形如 "r12"：去掉前缀 "r" 后按 id 查找
        return key.removePrefix("r").toIntOrNull()?.let { index[it] }
    }

    /**
     * For ALL this returns the ITEMS list itself rather than a copy. Any other value builds a new
     * list in catalogue order. An unknown category gives an empty list.
     */
    fun byCategory(category: String): List<Ringtone> =
        if (category == ALL) ITEMS else ITEMS.filter { it.category == category }

    /**
     * Matches a keyword against three text fields of every item and keeps the catalogue order. An
     * item that matches in several fields still appears only once, because filter tests each
     * element a single time.
     */
    fun search(keyword: String): List<Ringtone> {
        // Trimming first means a query that holds only spaces is treated as empty, and stray
        // spaces typed around a real keyword do not break the substring match.
        val q = keyword.trim()
        // An empty query returns the whole catalogue instead of an empty result, so clearing the
        // search box shows every tone again.
        if (q.isEmpty()) return ITEMS
        // This is a substring test, not a whole-word test. For example, "夜" matches every item in
        // the category "夜行" and also titles such as "深夜食堂" in other categories. ignoreCase only
        // affects letters that have case, like the "B" in "磁带B面". Chinese characters must match
        // exactly.
        return ITEMS.filter {
            it.title.contains(q, ignoreCase = true) ||
            it.artist.contains(q, ignoreCase = true) ||
            it.category.contains(q, ignoreCase = true)
        }
    }

    /**
     * 分类行数量徽标：ALL 返回全部数量，其余返回该分类下的曲目数。
     */
    fun countOf(category: String): Int =
        if (category == ALL) ITEMS.size else ITEMS.count { it.category == category }

    /**
     * 热门榜：按热度降序取前 N。
     */
    fun hot(limit: Int = 5): List<Ringtone> =
        ITEMS.sortedByDescending { it.heat }.take(limit)

    /**
     * 本地新发：全部带"新上架"标签的曲目在前，再按原顺序追加 limit 首其余曲目。
     */
    fun fresh(limit: Int = 4): List<Ringtone> {
        // All tagged items are included with no cap, and limit is not applied to them. The
        // catalogue currently holds nine items tagged "新上架": ids 7, 22, 35, 49, 61, 74, 88, 101
        // and 110. They keep their catalogue order.
        val tagged = ITEMS.filter { it.tag == "新上架" }
        // This is the exact complement of the line above. Items with a null tag, and items with
        // another tag such as "热播", all land here, so no item appears in both lists.
        val rest = ITEMS.filter { it.tag != "新上架" }
        // The result size is the number of tagged items plus min(limit, rest.size). With the
        // default limit of 4, that is 9 + 4 = 13 items: the nine tagged ids, followed by ids 1, 2,
        // 3 and 4. A limit of 0 returns only the tagged items. A negative limit makes take throw
        // IllegalArgumentException.
        return tagged + rest.take(limit)
    }

    /**
     * 同风格推荐：与 item 同分类且 id 不同的前 limit 首。
     */
    fun sameCategory(item: Ringtone, limit: Int = 3): List<Ringtone> =
        ITEMS.filter { it.category == item.category && it.id != item.id }.take(limit)

    /**
     * 今日推荐：按 dayOfYear 对列表长度取模，一天恒定一首；dayOfYear 为负时用 floorMod 归一到合法下标。
     */
    fun todayPick(dayOfYear: Int): Ringtone =
        ITEMS[Math.floorMod(dayOfYear, ITEMS.size)]
}
