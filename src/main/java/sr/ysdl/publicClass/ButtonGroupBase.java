package sr.ysdl.publicClass;

/**
 * 界面部件组的基类(MainViewBackGround 继承),子类自带 myDraw/logic
 */
public class ButtonGroupBase {
}
