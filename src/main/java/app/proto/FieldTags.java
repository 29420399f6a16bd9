package app.proto;

public interface FieldTags {
    long tag0();

    long tag1();

    long tag10();

    long tag11();

    long tag12();

    long tag13();

    long tag14();

    long tag15();

    long tag16();

    long tag17();

    long tag18();

    long tag19();

    long tag2();

    long tag20();

    long tag21();

    long tag22();

    long tag23();

    long tag24();

    long tag25();

    long tag26();

    long tag27();

    long tag28();

    long tag29();

    long tag3();

    long tag30();

    long tag31();

    long tag32();

    long tag4();

    long tag5();

    long tag6();

    long tag7();

    long tag8();

    long tag9();

    String text0();

    String text1();

    String text2();
}
