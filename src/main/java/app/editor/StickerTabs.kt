package app.editor

// The sticker tabs of the legacy editors, in the tab order of TopTabAdapter: each returns the
// asset paths of one tab's stickers (the same lists the editor fragment pages).

fun firstTabStickers(): List<String> = pb.b_2.B0()
fun secondTabStickers(): List<String> = pb.b_2.C0()
fun thirdTabStickers(): List<String> = pb.b_2.D0()
fun fourthTabStickers(): List<String> = pb.b_2.F0()
fun fifthTabStickers(): List<String> = pb.b_2.G0()
fun sixthTabStickers(): List<String> = pb.b_2.H0()
fun seventhTabStickers(): List<String> = pb.b_2.N0()
fun eighthTabStickers(): List<String> = pb.b_2.I0()
fun ninthTabStickers(): List<String> = pb.b_2.E0()
fun tenthTabStickers(): List<String> = pb.b_2.M0()
fun eleventhTabStickers(): List<String> = pb.b_2.K0()
fun twelfthTabStickers(): List<String> = pb.b_2.J0()
fun thirteenthTabStickers(): List<String> = pb.b_2.L0()
